/*
 * Lets the user view and submit employment figures for the customer id stored in preferences.
 * initData reads an optional CustomerRelatedView from the intent, filters by that customer id and
 * asks the presenter for an existing CustomerEmp record. showLaborInfo keeps the record and fills
 * the form with it. When the header's right button is tapped and the total field is filled, submit
 * adds a new record if none was loaded, or otherwise updates the loaded one by its id. The
 * presenter's result callbacks show a fixed toast and close the screen.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerAuthLaborComponent
import com.evnotor.credit.di.module.AuthLaborModule
import com.evnotor.credit.http.entity.CustomerEmp
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.mvp.contract.AuthLaborContract
import com.evnotor.credit.mvp.presenter.AuthLaborPresenter
import kotlinx.android.synthetic.main.credit_activity_auth_labor.*
import org.jetbrains.anko.startActivity

class AuthLaborActivity : BaseActivity<AuthLaborPresenter>(), AuthLaborContract.View {

    private lateinit var loadService: LoadService<*>
    /**
     * Built in initLoading; the presenter shows and hides it through showLoading and hideLoading,
     * and killMyself dismisses it.
     */
    private lateinit var loadingDialog2: LoadingDialog2

    /**
     * Stays null when the intent has no extra; only its customer_related_id is used, and only when
     * adding a record.
     */
    private var customerRelatedView: CustomerRelatedView? = null
    /**
     * Null until showLaborInfo receives a record; while it is null, submit adds rather than
     * updates.
     */
    private var customerEmp: CustomerEmp? = null

    /**
     * Lookup filters; initData puts the customer-id condition here before the fetch.
     */
    private var queryParams = HashMap<String, Any>()

    /**
     * Delegated to PrefsUtil with the "login_client_id" key and an empty-string default.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")

    // ---------------------------------------------------------
    // region ------------- Activity 基础生命周期相关 -------------
    // ---------------------------------------------------------
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAuthLaborComponent.builder()
            .appComponent(appComponent)
            .authLaborModule(AuthLaborModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.credit_activity_auth_labor

    /**
     * 初始化及入口
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Must run first, because loadService and loadingDialog2 are lateinit and the response
        // callbacks use them.
        initLoading()
        // getSerializableExtra returns null when the extra is absent; the cast throws if another
        // type was stored under the key.
        val temp = intent.getSerializableExtra("key_customer_related_info")
        if (temp != null) {
            customerRelatedView = temp as CustomerRelatedView
        }

        // Restricts the lookup to records whose customer_id equals the stored id.
        queryParams["customer_id.eq"] = farmId

        loadLaborInfo() // 从远端获取用工信息
        bindEvents()
    }

    /**
     * 初始化加载对话框和 LoadSir
     */
    private fun initLoading() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        loadService = LoadSir.getDefault().register(mContentLl)
    }

    /**
     * header栏的右上角提交按钮的点击事件
     */
    private fun bindEvents() {
        mHeaderBar.setOnRightClick {
            // An empty total blocks both add and update; the other fields may be left blank.
            if (validateSum()) {
                submit()
            }
        }
    }
    // endregion

    // ---------------------------------------------------------
    // region ------------- 业务交互相关 -------------
    // ---------------------------------------------------------
    /**
     * 获取用户用工信息(存在，则查看详情；不存在，则是认证补充用工信息)
     */
    private fun loadLaborInfo() {
        requestLaborInfo()
    }

    /**
     * header栏的右上角提交按钮的点击事件
     */
    private fun submit() {
        // Depends on what showLaborInfo received; after a failed fetch the right button is hidden,
        // so this is not reached.
        if (customerEmp == null) {
            addLabor()
        } else {
            updateLabor()
        }
    }

    /**
     * 添加用工信息
     */
    private fun addLabor() {
        // This local map shadows the field of the same name; it sends both ids plus the six form
        // fields as strings.
        val queryParams = hashMapOf<String, Any?>(
            "customer_id" to farmId,
            "customer_related_id" to customerRelatedView?.customer_related_id,
            "emp_com_used" to mLabelNumEt.text.toString(),
            "emp_temp" to mLabelTempEt.text.toString(),
            "emp_total" to mLabelSumEt.text.toString(),
            "poverty_households" to mLabelPovertyEt.text.toString(),
            "year_emp_exp" to mLabelOutEt.text.toString(),
            "remark" to mLabelRemarkEt.text.toString()
        )

        mPresenter?.saveLabor(queryParams as HashMap<String, Any>)
    }

    /**
     * 更新用工信息
     */
    private fun updateLabor() {
        // The update is keyed by the record that was loaded.
        val id = customerEmp?.datum_customer_emp_id ?: ""
        // An update sends only the six form fields, keyed by the id above.
        val queryParams = hashMapOf<String, Any>(
            "emp_com_used" to mLabelNumEt.text.toString(),
            "emp_temp" to mLabelTempEt.text.toString(),
            "emp_total" to mLabelSumEt.text.toString(),
            "poverty_households" to mLabelPovertyEt.text.toString(),
            "year_emp_exp" to mLabelOutEt.text.toString(),
            "remark" to mLabelRemarkEt.text.toString()
        )

        mPresenter?.updateLabor(id, queryParams)
    }

    /**
     * 验证用工总数文本框是否有效。
     */
    private fun validateSum(): Boolean {
        // Only empty text fails; a value made only of spaces passes this check.
        var isOk = true
        val totalLEt = mLabelSumEt
        if (totalLEt.text.isEmpty()) {
            isOk = false
            showMessage("请输入用工总数！")
        }

        return isOk
    }
    // endregion

    // ---------------------------------------------------------
    // region ------------- 网络请求相关 -------------
    // ---------------------------------------------------------
    /**
     * 根据用户id获取用工信息。
     */
    private fun requestLaborInfo() {
        // Builds the conditions for the "datum_customer_emp" source from the customer-id filter.
        val conditions = ApiHelperUtil.buildQueryConditions("datum_customer_emp", queryParams)
        // The second argument is passed as null.
        mPresenter?.getEmp(conditions, null)
    }

    /**
     * Always shows the content view; with a null record the form stays blank and the next submit
     * adds.
     */
    override fun showLaborInfo(t: CustomerEmp?) {
        loadService.showSuccess()
        customerEmp = t

        if (t != null) {
            // Null fields become empty strings, so the fields are filled or cleared explicitly.
            mLabelNumEt.setText(t.emp_com_used ?: "")
            mLabelTempEt.setText(t.emp_temp ?: "")
            mLabelSumEt.setText(t.emp_total ?: "")
            mLabelPovertyEt.setText(t.poverty_households ?: "")
            mLabelOutEt.setText(t.year_emp_exp ?: "")
            mLabelRemarkEt.setText(t.remark ?: "")
        }
    }

    /**
     * Shows the error view and hides the right header view, so nothing can be submitted without
     * knowing whether a record exists.
     */
    override fun showLaborRefresh() {
        loadService.showError()
        mHeaderBar.getRightView().setVisible(false)
    }

    /**
     * Ignores t, shows a fixed toast, then closes through killMyself.
     */
    override fun showErrorMessage(t: String) {
        showMessage("用工认证信息成功！")
        killMyself()
    }

    /**
     * Ignores t, shows a fixed toast, then closes through killMyself.
     */
    override fun showWarningMessage(t: String) {
        showMessage("用工认证修改成功！")
        killMyself()
    }
    // endregion

    // ---------------------------------------------------------
    // region ------------- Utils，内部帮助方法相关 -------------
    // ---------------------------------------------------------
    private fun showApplyDialog() {
        // Touching outside does not cancel it; both buttons close this activity, and the positive
        // one first opens ApplyActivity.
        MaterialDialog.Builder(this)
            .canceledOnTouchOutside(false)
            .content("请先申请贷款！")
            .positiveText("去申请")
            .negativeText("取消")
            .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                startActivity<ApplyActivity>()
                dialog.dismiss()
                killMyself()
            })
            .onNegative(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog.dismiss()
                killMyself()
            }).build()
            .show()
    }
    // endregion

    // ---------------------------------------------------------
    // region ------------- Arms 相关 -------------
    // ---------------------------------------------------------
    override fun showLoading() {
        // Shows the loading dialog on the presenter's request.
        loadingDialog2.show()
    }

    override fun hideLoading() {
        // hide keeps the dialog object for the next showLoading, while killMyself dismisses it for
        // good.
        loadingDialog2.hide()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // Dismissed before finish, so the dialog does not outlive the activity window.
        loadingDialog2.dismiss()
        finish()
    }
    // endregion
}
