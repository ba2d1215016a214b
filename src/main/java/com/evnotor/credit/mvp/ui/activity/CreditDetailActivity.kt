/*
 * Shows a read-only detail view of a customer's credit application. initData reads the
 * CustomerRelatedView extra and, only when that exists, the ProviderOrg extra, then calls bindData
 * to copy their fields into text views. Without the customer extra nothing is bound.
 * CreditUtil.buildProjectStatus decides the funds label and value. Tapping the bank name opens
 * SpInfoActivity, and tapping the phone starts a call through PermitUtil or shows a toast when
 * there is no number. No presenter is used: setupActivityComponent is empty and the loading
 * callbacks do nothing.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.utils.PermitUtil
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.utils.CreditUtil
import org.jetbrains.anko.startActivity
import kotlinx.android.synthetic.main.credit_activity_credit_detail.*

class CreditDetailActivity : BaseActivity<IPresenter>(), IView {

    private var customerRelatedView: CustomerRelatedView? = null
    private var providerOrg: ProviderOrg? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_credit_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.getSerializableExtra("key_customer_related_info")?.let {
            customerRelatedView = it as CustomerRelatedView
            // The provider extra is read only inside the customer branch, so it is ignored when
            // the customer extra is missing.
            intent.getSerializableExtra("key_service_info")?.let {
                providerOrg = it as ProviderOrg
            }
            bindData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        val relatedView = customerRelatedView ?: return

        // The label and the funds text both come from one status object so they stay consistent.
        // The label gets the unit suffix appended.
        val status = CreditUtil.buildProjectStatus(relatedView)
        mFundsHintTv.text = "${status.label}(万元)"
        mFundsTv.text = status.funds
        mApplyFundsTv.text = relatedView.apply_funds.toString().stripTrailingZero()
        // Null fields are shown as empty strings.
        mFundsUseTv.text = relatedView.funds_use_dir ?: ""
        mLoadYearsTv.text = relatedView.load_years ?: ""
        mFundsCreateTimeTv.text = relatedView.create_time ?: ""
        mFundsApprovalTimeTv.text = relatedView.pre_approval_date ?: ""
        mBankNameTv.text = relatedView.bank_name ?: ""
        mBankANameTv.text = relatedView.res_a_name ?: ""
        mBankPhoneTv.text = providerOrg?.phoneNumber ?: ""

        // providerOrg is passed as the extra even when it is null.
        mBankANameTv.setClickAction { startActivity<SpInfoActivity>("key_service_info" to providerOrg) }
        mBankPhoneTv.setClickAction {
            // The number is read again when the button is tapped. The isNullOrEmpty check is what
            // makes the later non-null assertion hold.
            val phone = providerOrg?.phoneNumber
            if (!phone.isNullOrEmpty()) {
                PermitUtil.callPhone(phone!!, this, this)
            } else {
                showMessage("暂无电话！")
            }
        }
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
