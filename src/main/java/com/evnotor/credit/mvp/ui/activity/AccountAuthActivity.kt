/*
 * Screen where a customer grants accountant authorization. initData reads a CustomerRelatedView
 * from the intent, sets the agree button's label and enabled state from its
 * is_authorized_accountant flag, and wires the button to the presenter's submitAccountAuth call.
 * The presenter reports back through showAuthStatus, which shows a toast and closes the screen. It
 * drives the LoadingDialog2 through showLoading and hideLoading.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerAccountAuthComponent
import com.evnotor.credit.di.module.AccountAuthModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.mvp.contract.AccountAuthContract
import com.evnotor.credit.mvp.presenter.AccountAuthPresenter
import kotlinx.android.synthetic.main.credit_activity_account_auth.*

class AccountAuthActivity : BaseActivity<AccountAuthPresenter>(), AccountAuthContract.View {

    // Created at the start of initData, and showLoading, hideLoading and onDestroy all assume it
    // exists.
    private lateinit var loadingDialog2: LoadingDialog2
    private var customerRelatedInfo: CustomerRelatedView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountAuthComponent
                .builder()
                .appComponent(appComponent)
                .accountAuthModule(AccountAuthModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_account_auth
    }

    override fun initData(savedInstanceState: Bundle?) {
        initLoadingDialog()
        // If the extra is present but of another type, the cast below throws ClassCastException.
        val serializableExtra = intent.getSerializableExtra("key_customer_related_info")
        if (serializableExtra != null) {
            customerRelatedInfo = serializableExtra as CustomerRelatedView
            updateAgreeButton()
        } else {
            showMessage("获取农担信息失败")
            // finish() does not stop this method, so bindEvent still runs, and a click then does
            // nothing because customerRelatedInfo stays null.
            killMyself()
        }
        bindEvent()
    }

    private fun initLoadingDialog() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
    }

    private fun bindEvent() {
        mAgreeBtn.setClickAction {
            requestAuthorization()
        }
    }

    private fun updateAgreeButton() {
        // A null info compares as not equal to 1, so in that case the button stays enabled.
        if (customerRelatedInfo?.is_authorized_accountant == 1) {
            mAgreeBtn.text = "您已同意授权"
            mAgreeBtn.isEnabled = false
        } else {
            mAgreeBtn.text = "同意授权"
            mAgreeBtn.isEnabled = true
        }
    }

    // Sends only is_authorized_accountant = 1 for the customer's customer_related_id, and nothing
    // is sent when customerRelatedInfo or mPresenter is null.
    private fun requestAuthorization() {
        customerRelatedInfo?.let { info ->
            mPresenter?.submitAccountAuth(info.customer_related_id, hashMapOf("is_authorized_accountant" to 1))
        }
    }

    // The status value is ignored, so any call is treated as success.
    override fun showAuthStatus(status: Int) {
        showMessage("授权成功")
        killMyself()
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        // hide() keeps the dialog so it can be shown again, and dismiss() happens only in
        // onDestroy.
        loadingDialog2.hide()
    }

    override fun killMyself() {
        finish()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        loadingDialog2.dismiss()
        super.onDestroy()
    }
}
