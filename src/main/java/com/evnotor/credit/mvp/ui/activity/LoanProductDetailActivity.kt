/*
 * Shows one loan product passed in the launching intent, with the service organisation's phone
 * number, and hands all three received objects to ApplyActivity when the apply button is pressed.
 * initData requires the product extra: without it a toast is shown and the activity finishes.
 * Otherwise the organisation and customer extras are read before showLoanInfo fills the views. The
 * activity is its own IView, so showMessage and killMyself here serve both the startup check and
 * the phone click handler.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.utils.PermitUtil
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.LoanProduct
import org.jetbrains.anko.startActivity

/**
 * 贷款产品详情界面
 */
class LoanProductDetailActivity : BaseActivity<IPresenter>(), IView {

    private var loanProduct: LoanProduct? = null
    private var providerOrg: ProviderOrg? = null
    private var customerRelatedView: CustomerRelatedView? = null
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_loan_product
    }


    override fun initData(savedInstanceState: Bundle?) {
        // The product is the only required extra; the organisation and customer extras may be null
        // and are read only when it exists.
        loanProduct = intent.getSerializableExtra("key_loan_product_info") as LoanProduct?
        if (null == loanProduct) {
            Toast.makeText(this, "获取信息失败", Toast.LENGTH_SHORT).show()
            killMyself()
        } else {
            providerOrg = intent.getSerializableExtra("key_service_info") as ProviderOrg?
            customerRelatedView =
                intent.getSerializableExtra("key_customer_related_info") as CustomerRelatedView?
            showLoanInfo()
        }
        // Runs on both branches, since finish only asks for the activity to close and does not
        // stop this method.
        bindEvent()
    }

    private fun bindEvent() {
        val mApplyBtn = findViewById<Button>(R.id.mApplyBtn)
        mApplyBtn.setClickAction {
            // Uses the same extra keys this screen reads, so ApplyActivity can read the objects
            // under the names used here, with null ones passed along as they are.
            startActivity<ApplyActivity>(
                "key_customer_related_info" to customerRelatedView,
                "key_service_info" to providerOrg,
                "key_loan_product_info" to loanProduct
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLoanInfo() {
        // Returns before touching any view when there is no product, so the phone number and its
        // click handler are set only for a valid product.
        val lp = loanProduct ?: return
        val mPhoneTv = findViewById<TextView>(R.id.mPhoneTv)
        // A missing organisation or number leaves the phone view empty instead of showing null.
        mPhoneTv.text = providerOrg?.phoneNumber ?: ""
        val mPhoneTv1 = findViewById<TextView>(R.id.mPhoneTv)
        mPhoneTv1.setClickAction {
            // The number is checked again at click time, and an empty or missing one gives a toast
            // instead of a call.
            if (providerOrg?.phoneNumber.isNullOrEmpty()){
                showMessage("暂无电话！")
            }else{
               PermitUtil.callPhone(providerOrg?.phoneNumber,this,this)
            }
        }

        val mNameTv = findViewById<TextView>(R.id.mNameTv)
        mNameTv.text = lp.load_name
        val mTypeTv = findViewById<TextView>(R.id.mTypeTv)
        // The type is wrapped in dashes, so a type X is shown as "-- X --".
        mTypeTv.text = "-- ${lp.load_type} --"
        val mFundsTv = findViewById<TextView>(R.id.mFundsTv)
        mFundsTv.text = lp.load_amount
        val mDescTv = findViewById<TextView>(R.id.mDescTv)
        mDescTv.text = lp.remark
        val mFilesTv = findViewById<TextView>(R.id.mFilesTv)
        mFilesTv.text = lp.submit_list
    }

    /**
     * Also used by the phone click handler for its no-number message, not only by the framework.
     */
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
