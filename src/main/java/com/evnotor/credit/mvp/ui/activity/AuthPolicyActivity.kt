/*
 * Lets the user enter or edit a policy capital record linked to a customer and send it to the
 * presenter. Intent extras supply the related customer and, optionally, an existing PolicyCapital.
 * When a PolicyCapital is present, its values pre-fill the form and submitting updates it instead
 * of saving a new one. The header's right button runs validateForm and then submitForm, which
 * builds the request from preferences and the edit texts. Both presenter callbacks show a toast,
 * post a refresh event on the EventBus and finish the screen.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerAuthPolicyComponent
import com.evnotor.credit.di.module.AuthPolicyModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.PolicyCapital
import com.evnotor.credit.mvp.contract.AuthPolicyContract
import com.evnotor.credit.mvp.presenter.AuthPolicyPresenter
import kotlinx.android.synthetic.main.credit_activity_auth_policy.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class AuthPolicyActivity : BaseActivity<AuthPolicyPresenter>(), AuthPolicyContract.View {

    private var customerRelatedView: CustomerRelatedView? = null
    private var policyCapital: PolicyCapital? = null

    /**
     * Kotlin property delegation sends every read of farmId and farmName through these PrefsUtil
     * instances, and submitForm is the only place that reads them.
     */
    private val clientIdPref = PrefsUtil("login_client_id", "")
    private val farmerNamePref = PrefsUtil("sp_key_farmer_name", "")
    private val farmId: String by clientIdPref
    private val farmName: String by farmerNamePref

    /**
     * Injecting through the Dagger component, with a module that holds this view, is what supplies
     * the mPresenter that submitForm calls.
     */
    public override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAuthPolicyComponent.builder()
            .appComponent(appComponent)
            .authPolicyModule(AuthPolicyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_auth_policy
    }

    /**
     * Without the customer extra, customer_related_id is later sent as null. Without the policy
     * extra, the form stays empty and submit saves a new record.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initData()

        intent.getSerializableExtra("key_customer_related_info")?.let {
            // The cast throws if the extra is a Serializable of another type.
            customerRelatedView = it as CustomerRelatedView
        }
        intent.getSerializableExtra("key_policy_capital")?.let {
            policyCapital = it as PolicyCapital
            // fillForm runs only after policyCapital is set, because it returns early when that
            // field is null.
            fillForm()
        }

        bindEvent()
        initListeners()
    }

    private fun initData() {
    }

    private fun bindEvent() {
        mHeaderBar.setOnRightClick {
            if (validateForm()) {
                submitForm()
            }
        }
    }

    private fun fillForm() {
        val info = policyCapital ?: return

        mPolicyNameEt.setText(info.capital_source)
        // Funds is a number on the entity, so it is turned into text and passed through
        // stripTrailingZero before display.
        mPolicyFundsEt.setText(info.funds.toString().stripTrailingZero())
        mPolicyUseEt.setText(info.capital_use)
        mPolicyRemarkEt.setText(info.remark)
    }

    private fun submitForm() {
        // The values have mixed types: strings, the Int submit_type, and a nullable
        // customer_related_id. Funds is sent as the raw field text and is not parsed.
        val map = hashMapOf(
            "customer_id" to farmId,
            "customer_name" to farmName,
            "submit_type" to 3,
            "customer_related_id" to customerRelatedView?.customer_related_id,
            "capital_source" to mPolicyNameEt.text.toString(),
            "capital_source_key" to "project_support",
            "capital_use" to mPolicyUseEt.text.toString(),
            "funds" to mPolicyFundsEt.text.toString(),
            "remark" to mPolicyRemarkEt.text.toString()
        )

        // An existing policy is updated, otherwise a new one is submitted
        if (policyCapital != null) {
            // An existing policy with no id is updated with an empty string as its id.
            mPresenter?.updatePolicy(policyCapital?.id ?: "", map as HashMap<String, Any>)
        } else {
            mPresenter?.savePolicy(map as HashMap<String, Any>)
        }
    }

    /**
     * Only the name and funds are required. The name is checked first, so when both are empty only
     * the name prompt shows. Use and remark may be left blank.
     */
    private fun validateForm(): Boolean {
        if (mPolicyNameEt.text.isEmpty()) {
            showMessage("请输入项目名称！")
            return false
        } else if (mPolicyFundsEt.text.isEmpty()) {
            showMessage("请输入金额！")
            return false
        }
        return true
    }

    override fun showErrorMessage(t: String) {
        showMessage("保单认证提交成功！")

        // The tag string must match the subscriber's tag exactly for the list screen to refresh.
        // The Message carries no data.
        EventBus.getDefault().post(Message(), "credit/PolicyCapitalActivity/refresh")

        killMyself()
    }

    override fun showWarningMessage(t: String) {
        showMessage("保单认证修改成功！")

        EventBus.getDefault().post(Message(), "credit/PolicyCapitalActivity/refresh")

        killMyself()
    }

    /**
     * Because autoDismiss is false, each button handler closes the dialog itself and then finishes
     * this activity.
     */
    private fun showApplyDialog() {
        MaterialDialog.Builder(this)
            .autoDismiss(false)
            .title("请先申请贷款！")
            .positiveText("去申请")
            .negativeText("取消")
            .onPositive { dialog, _ ->
                startActivity<ApplyActivity>()
                dialog.dismiss()
                killMyself()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
                killMyself()
            }
            .build()
            .show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun initListeners() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
