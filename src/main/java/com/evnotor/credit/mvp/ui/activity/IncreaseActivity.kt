/*
 * Shows the logged-in farm's current credit figure and its business registration. After injection,
 * initData issues two requests keyed by the farm id stored in preferences, and the two show
 * methods render the replies. One loading dialog serves both requests and is dismissed when the
 * activity is destroyed.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.http.entity.BusinessRegistration
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerIncreaseComponent
import com.evnotor.credit.di.module.IncreaseModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.mvp.contract.IncreaseContract
import com.evnotor.credit.mvp.presenter.IncreasePresenter
import com.evnotor.credit.utils.CreditUtil
import kotlinx.android.synthetic.main.credit_activity_increase.*

/**
 * 征信提额：当前授信与工商注册信息
 */
class IncreaseActivity : BaseActivity<IncreasePresenter>(), IncreaseContract.View {
    private lateinit var loadingDialog2: LoadingDialog2
    // Read from preferences on each access. It is empty when no client id is stored, and both
    // queries then use that empty id.
    private val farmId: String by PrefsUtil("login_client_id", "")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIncreaseComponent.builder()
                .appComponent(appComponent)
                .increaseModule(IncreaseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.credit_activity_increase

    override fun initData(savedInstanceState: Bundle?) {
        // Created before the presenter calls, because showLoading and hideLoading use this
        // lateinit field and would throw if it were still unset.
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        // The where clause keeps only customer_related_view rows whose customer_id equals the farm
        // id.
        mPresenter?.loadRelatedCustomers(1, 1, null,
                ApiHelperUtil.buildQueryConditions("customer_related_view", mapOf("customer_id.eq" to farmId)))
        mPresenter?.loadBusinessRegistration(farmId)
    }

    override fun showIncreaseCustomer(customer: CustomerRelatedView) {
        val status = CreditUtil.buildProjectStatus(customer)
        mFarmNameTv.text = customer.farm_name ?: ""
        // For example, a status with label L and funds 20 shows "L：20万元". A null farm name shows
        // as empty text.
        mFundsTv.text = "${status.label}：${status.funds}万元"
    }

    override fun showBusinessRegistration(registration: BusinessRegistration?) {
        // An empty answer (no registration yet) arrives as null.
        mRegisterNameTv.text = "工商注册名称：${registration?.registerName ?: "暂无"}"
        mRegisterNoTv.text = "营业证号：${registration?.registerNo ?: "暂无"}"
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        // hide keeps the dialog for reuse; onDestroy dismisses it for good.
        loadingDialog2.hide()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        loadingDialog2.dismiss()
        super.onDestroy()
    }
}
