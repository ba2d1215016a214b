/*
 * Shows one insurance order passed in through the intent and offers edit and delete actions for
 * it. initData exits early when the order extra is missing; otherwise it wires the two icons and
 * fills the fields. Edit opens AuthInsuranceActivity with the order and the applicant. Delete
 * hands the order id to the injected presenter, whose callback through showErrorMessage toasts,
 * posts a refresh event and closes the screen.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonres.widgets.HeaderBar
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerInsuranceDetailComponent
import com.evnotor.credit.di.module.InsuranceDetailModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.mvp.contract.InsuranceDetailContract
import com.evnotor.credit.mvp.presenter.InsuranceDetailPresenter
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class InsuranceDetailActivity : BaseActivity<InsuranceDetailPresenter>(), InsuranceDetailContract.View {

    private var insuranceOrder: InsuranceOrder? = null

    private var customerRelatedView: CustomerRelatedView? = null // 申请人信息

    /**
     * inject(this) fills the activity's injected fields, including the presenter that
     * deleteInsuranceOrder uses. The module is built with this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInsuranceDetailComponent.builder().appComponent(appComponent)
                .insuranceDetailModule(InsuranceDetailModule(this)).build().inject(this)
    }
    override fun launchActivity(intent: Intent) {}

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.credit_activity_insurance_detail

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields null and leads to the early exit below. An extra of another type
        // throws ClassCastException.
        insuranceOrder = intent.getSerializableExtra("key_insurance_order") as InsuranceOrder?
        insuranceOrder ?: run {
            showMessage("\u6ca1\u6709\u4fdd\u9669\u6570\u636e\uff01")
            killMyself()
            return
        }

        customerRelatedView = intent.getSerializableExtra("key_customer_related_info") as CustomerRelatedView?

        bindActions()
        bindDetails()
    }

    private fun bindActions() {
        findViewById<ImageView>(R.id.mEditIv).setClickAction {
            // The flag is true when the order has no number, whether null or empty, which matches
            // the isSolid case in bindDetails.
            startActivity<AuthInsuranceActivity>("key_customer_related_info" to customerRelatedView, "key_insurance_order" to insuranceOrder,
                    "key_insurance_order_is_apply" to insuranceOrder?.insurance_order_no.isNullOrEmpty())
        }
        findViewById<ImageView>(R.id.mDeleteIv).setClickAction {
            deleteInsuranceOrder()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetails() {
        insuranceOrder?.apply {
            findViewById<TextView>(R.id.mNoTv).text = insurance_order_no
            findViewById<TextView>(R.id.mAgencyTv).text = agency_name
            findViewById<TextView>(R.id.mClzTv).text = insurance_class_name
            findViewById<TextView>(R.id.mScaleTv).text = scale
            // Keeps at most the first 10 characters of each timestamp. A null time shows as empty
            // around the "~".
            val startTime = start_time?.take(10) ?: ""
            val endTime = end_time?.take(10) ?: ""
            // A start_time of 19 characters keeps only its first 10, and a null end_time gives
            // text ending in "~ ".
            findViewById<TextView>(R.id.mTimeTv).text = "$startTime ~ $endTime"
            findViewById<TextView>(R.id.mPersonTv).text = ins_person
            findViewById<TextView>(R.id.mPhoneTv).text = mobile_no
            findViewById<TextView>(R.id.mFundsTv).text = ins_funds
            findViewById<TextView>(R.id.mFeeTv).text = ins_fee
            findViewById<TextView>(R.id.mSelfFeeTv).text = self_fee

            // Any status other than 1 hides the edit and delete row and shows mSolidTv instead.
            val isApply = ins_order_status == 1
            findViewById<LinearLayout>(R.id.mEditLl).setVisible(isApply) // 申请状态, 可以操作
            findViewById<TextView>(R.id.mSolidTv).setVisible(!isApply)

            // This is independent of isApply. The order number alone decides whether the number
            // and time rows appear and which of the two titles the header gets.
            val isSolid = insurance_order_no.isNullOrEmpty()
            findViewById<LinearLayout>(R.id.mNoLl).setVisible(!isSolid)
            findViewById<LinearLayout>(R.id.mTimeLl).setVisible(!isSolid)
            findViewById<HeaderBar>(R.id.mHeaderBar).setTitle(if (isSolid) "\u519c\u9669\u7533\u8bf7" else "\u4fdd\u5355\u8be6\u60c5")
        }
    }

    private fun deleteInsuranceOrder() {
        insuranceOrder?.apply {
            // A null id is passed as an empty string rather than skipping the call.
            mPresenter?.loadDetail(insurance_order_id ?: "")
        }
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The presenter's callback ends this screen. After the toast it posts an empty Message under
     * the tag string, so subscribers registered for that tag are notified, and then it finishes.
     */
    override fun showErrorMessage(t: String) {
        showMessage("\u5220\u9664\u6210\u529f")
        EventBus.getDefault().post(Message(), "credit/InsuranceActivity/refresh")
        killMyself()
    }
}
