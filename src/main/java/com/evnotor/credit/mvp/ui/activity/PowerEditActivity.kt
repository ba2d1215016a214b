/*
 * Lets the user create or edit an electricity-meter record for a customer. initData reads the
 * customer and an optional existing meter from the intent extras. When a meter is given, it
 * prefills the form, then wires the header's save action and the go-to-list button. Saving checks
 * the meter number and account name, builds a parameter map from the fields and the stored login
 * id, and passes it to the presenter. The presenter gets it either as an edit of the existing
 * meter or as a new submission. The presenter's callbacks show a toast, post a refresh event for
 * the meter list and close the screen.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.widgets.HeaderBar
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerPowerEditComponent
import com.evnotor.credit.di.module.PowerEditModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.EleTable
import com.evnotor.credit.mvp.contract.PowerEditContract
import com.evnotor.credit.mvp.presenter.PowerEditPresenter
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

class PowerEditActivity : BaseActivity<PowerEditPresenter>(), PowerEditContract.View {

    /**
     * The login id is read through a preference delegate that defaults to an empty string; farmId
     * delegates to it and is sent as customer_id.
     */
    private val farmIdPrefs = PrefsUtil("login_client_id", "")
    private val farmId by farmIdPrefs

    /**
     * Set only from intent extras in initData; it stays null when the launcher passes no customer.
     */
    private var customerRelated: CustomerRelatedView? = null
    /**
     * A non-null value here is what makes submit take the edit path instead of creating a new
     * record.
     */
    private var eleTable: EleTable? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPowerEditComponent
                .builder()
                .appComponent(appComponent)
                .powerEditModule(PowerEditModule(this@PowerEditActivity))
                .build()
                .inject(this@PowerEditActivity)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_power_edit
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        // 获取客户信息
        intent.getSerializableExtra("key_customer_related_info")?.let {
            customerRelated = it as CustomerRelatedView
        }
        // 获取编辑信息
        intent.getSerializableExtra("key_ele_table")?.let {
            eleTable = it as EleTable
            // Called only after eleTable is assigned, because populateFields reads that field.
            populateFields()
        }
        // The list button stays hidden unless the launcher sets key_ele_table_from to true.
        if (intent.getBooleanExtra("key_ele_table_from", false)) {
            findViewById<Button>(R.id.mGoListBtn).setVisible(true)
        }
        bindEvent()
        initLoad()
    }

    private fun initView() {
    }

    private fun bindEvent() {
        // 保存
        findViewById<HeaderBar>(R.id.mHeaderBar).setOnRightClick {
            // On a failed check validateInput has already shown a toast, so nothing is submitted.
            if (validateInput()) {
                submit()
            }
        }
        // 去列表
        findViewById<Button>(R.id.mGoListBtn).setClickAction {
            // Forwards customerRelated as it stands, which may be null if no customer extra was
            // given.
            startActivity<PowerManageActivity>(
                    "key_customer_related_info" to customerRelated
            )
        }
    }

    private fun initLoad() {
    }

    private fun populateFields() {
        eleTable?.let {
            findViewById<EditText>(R.id.mPowerNameEt).setText(it.ele_table_account)
            findViewById<EditText>(R.id.mPowerAddressEt).setText(it.ele_table_address)
            findViewById<EditText>(R.id.mPowerNoEt).setText(it.ele_table_no)
            findViewById<EditText>(R.id.mPowerPhoneEt).setText(it.ele_table_phone)
            findViewById<EditText>(R.id.mPowerRemarkEt).setText(it.remark)
        }
    }

    private fun submit() {
        // Field text is sent exactly as typed, without trimming. customer_related_id is null when
        // no customer was passed, and submit_type is always 3.
        val params = hashMapOf<String, Any?>(
                "customer_id" to farmId,
                "customer_related_id" to customerRelated?.customer_related_id,
                "ele_table_account" to findViewById<EditText>(R.id.mPowerNameEt).text.toString(),
                "ele_table_address" to findViewById<EditText>(R.id.mPowerAddressEt).text.toString(),
                "ele_table_no" to findViewById<EditText>(R.id.mPowerNoEt).text.toString(),
                "ele_table_phone" to findViewById<EditText>(R.id.mPowerPhoneEt).text.toString(),
                "remark" to findViewById<EditText>(R.id.mPowerRemarkEt).text.toString(),
                "submit_type" to 3
        )
        // An existing meter is edited by its credit_ele_table_id, falling back to an empty id when
        // that is null; otherwise the map goes out as a new submission.
        if (eleTable != null) {
            mPresenter?.submitEleTableEdit(eleTable?.credit_ele_table_id ?: "", params as HashMap<String, Any>)
        } else {
            mPresenter?.submitEdit(params as HashMap<String, Any>)
        }
    }

    private fun validateInput(): Boolean {
        return when {
            // Checks run in order, meter number before account name, so only the first missing
            // field is reported; whitespace-only input counts as filled.
            findViewById<EditText>(R.id.mPowerNoEt).text.isEmpty() -> {
                showMessage("请输入表号！")
                false
            }
            findViewById<EditText>(R.id.mPowerNameEt).text.isEmpty() -> {
                showMessage("请输入户名！")
                false
            }
            else -> true
        }
    }

    /**
     * Ignores t; it shows the add-success toast, posts a Message tagged for PowerManageActivity's
     * refresh, then finishes this screen.
     */
    override fun showErrorMessage(t: String) {
        showMessage("添加用电信息成功！")
        EventBus.getDefault().post(Message(), "credit/PowerManageActivity/refresh")
        killMyself()
    }

    override fun showWarningMessage(t: String) {
        // Same sequence as showErrorMessage but with the edit-success toast.
        showMessage("修改用电信息成功！")
        EventBus.getDefault().post(Message(), "credit/PowerManageActivity/refresh")
        killMyself()
    }

    private fun showApplyDialog() {
        MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .content("请先申请贷款！")
                .positiveText("去申请")
                .negativeText("取消")
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        startActivity<ApplyActivity>()
                        dialog.dismiss()
                        killMyself()
                    }
                })
                .onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog.dismiss()
                        killMyself()
                    }
                })
                .build().show()
    }

    /**
     * 跳转页面
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 关闭页面
     */
    override fun killMyself() {
        finish()
    }

    /**
     * 显示信息
     */
    override fun showMessage(message: String) {
        Toast.makeText(this@PowerEditActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
    }

}
