/*
 * Collects a farm loan application form, either new or editing an existing CustomerRelatedView
 * passed in the intent, and submits it through the injected ApplyModifyPresenter. initData reads
 * the intent extras, then refreshData asks the presenter for the bank list and, for a new
 * application, the farm info. The presenter answers through the ApplyModifyContract.View callbacks
 * such as showBankList and showFarmInfo. The bank picker writes the chosen name into mBankNameTv
 * and its code into bankCode, which submitForm later sends with the farm info and the fund-use
 * text built by buildFundsUseDir. After a successful submit an EventBus message is posted and the
 * screen finishes.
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
import com.jess.arms.utils.DeviceUtils
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerApplyModifyComponent
import com.evnotor.credit.di.module.ApplyModifyModule
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.ApplyModifyContract
import com.evnotor.credit.mvp.presenter.ApplyModifyPresenter

import kotlinx.android.synthetic.main.credit_activity_apply_modify.*

import org.simple.eventbus.EventBus

class ApplyModifyActivity : BaseActivity<ApplyModifyPresenter>(), ApplyModifyContract.View {
    /**
     * Built first in initData, before any presenter request, so showLoading and hideLoading never
     * touch it while it is uninitialized.
     */
    lateinit private var loadingDialog2: LoadingDialog2

    private var customerRelatedView: CustomerRelatedView? = null
    private var farmInfo: FarmInfo? = null
    private var serviceId: String? = null
    private var serviceName: String? = null
    private var bankDialog: MaterialDialog? = null
    private var loanProductDialog: MaterialDialog? = null

    /**
     * Read through PrefsUtil under the key "login_client_id", defaulting to ""; it is sent as the
     * "id" of the submitted body and used to load the farm info.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")
    /**
     * Code of the selected bank, set by fillCustomerData or the bank dialog; it stays "" until one
     * of them runs.
     */
    private var bankCode: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApplyModifyComponent
                .builder()
                .appComponent(appComponent)
                .applyModifyModule(ApplyModifyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_apply_modify
    }

    override fun initData(savedInstanceState: Bundle?) {
        initLoadingDialog();

        val serializableCrv = intent.getSerializableExtra("key_customer_related_info")
        serviceId = intent.getStringExtra("key_service_id")
        serviceName = intent.getStringExtra("key_service_name")

        mServiceNameEt.setText(serviceName);

        // The order of cases matters: an existing record wins even when serviceId is missing,
        // since fillCustomerData then replaces serviceId with the record's service_id. Only a new
        // application without a serviceId is rejected.
        when {
            serializableCrv != null -> {
                customerRelatedView = serializableCrv as CustomerRelatedView
                mHeaderBar.setTitle("修改申请")
                refreshData()
            }
            serviceId.isNullOrEmpty() -> {
                showMessage("获取农担公司信息失败！")
                killMyself()
                // Returning here skips bindEvents, so the finishing screen gets no click handlers.
                return
            }
            else -> {
                refreshData()
            }
        }

        bindEvents()
    }

    /**
     * 初始化LoadingDialog
     */
    private fun initLoadingDialog() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
    }


    /**
     * 绑定事件
     */
    private fun bindEvents() {
        mDebitNextBtn.setClickAction {
            validateForm()
        }

        mBankNameTv.setClickAction {
            // Null until showBankList has run, so taps before the bank list arrives do nothing.
            bankDialog?.show()
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        requestBankList()

        // In edit mode farm info is never loaded, so farmInfo stays null and submitForm sends the
        // farm fields as null.
        if (customerRelatedView != null) {
            // 已申请
            fillCustomerData()
        } else {
            // 未申请
            requestFarmInfo()
        }
    }

    /**
     * 请求农场信息
     */
    private fun requestFarmInfo() {
        mPresenter?.loadFarmInfo(farmId)
    }

    /**
     * 保存农场信息
     */
    override fun showFarmInfo(t: FarmInfo) {
        farmInfo = t;
    }

    /**
     * 获取农场信息失败后回调
     */
    override fun showFarmInfoFailed() {
        showMessage("获取农场信息失败！")
        killMyself()
    }

    /**
     * 请求银行列表
     */
    private fun requestBankList() {
        mPresenter?.loadBankEnums()

    }

    /**
     * 验证表单有效性
     */
    private fun validateForm() {
        // Checks run in order and stop at the first failure. For example, an empty amount shows
        // the second toast and never reaches isAmountOutOfRange, which parses the text.
        when {
            mBankNameTv.text.toString().isBlank() -> Toast.makeText(this, "请选择贷款银行", Toast.LENGTH_SHORT).show()
            mApplyFundsEt.text.toString().isBlank() -> Toast.makeText(this, "请输入申请金额", Toast.LENGTH_SHORT).show()
            isAmountOutOfRange() -> Toast.makeText(this, "申请金额应在10~300万之间", Toast.LENGTH_SHORT).show()
            else -> {
                DeviceUtils.hideSoftKeyboard(this, mApplyFundsEt)
                submitForm()
            }
        }
    }

    /**
     * 提交表单
     */
    private fun submitForm() {
        // Holds the top-level farm fields, while the fund fields go in a nested map under
        // "farmApplyFunds"; bankCode and bankName appear in both maps.
        val postBody = HashMap<String, Any?>()
        postBody["id"] = farmId
        postBody["farmName"] = farmInfo?.farmName
        postBody["contact"] = farmInfo?.contact
        postBody["mobileNo"] = farmInfo?.mobileNo
        postBody["farmAddressCode"] = farmInfo?.farmAddressCode
        postBody["registerNo"] = farmInfo?.registerNo
        postBody["orgClass"] = farmInfo?.orgClass
        postBody["bankCode"] = bankCode
        postBody["bankName"] = mBankNameTv.text.toString().trim()

        val postCrvBody = HashMap<String, Any?>()
        postCrvBody["applyFunds"] = mApplyFundsEt.text.toString().trim()
        postCrvBody["bankCode"] = bankCode
        postCrvBody["bankName"] = mBankNameTv.text.toString().trim()
        postCrvBody["fundsUseDir"] = buildFundsUseDir()
        postCrvBody["loadYears"] = mApplyYearEt.text.toString().trim()
        postCrvBody["serviceId"] = serviceId

        // Only the edit path adds customerRelatedId to the nested map.
        if (customerRelatedView != null) {
            postCrvBody["customerRelatedId"] = customerRelatedView?.customer_related_id
            postBody["farmApplyFunds"] = postCrvBody
            mPresenter?.saveApplication(postBody as HashMap<String, Any>)
        } else {
            postBody["farmApplyFunds"] = postCrvBody
            mPresenter?.updateApplication(postBody as HashMap<String, Any>)
        }

    }

    /**
     * 拼接资金用途
     */
    private fun buildFundsUseDir(): String {
        val text1 = mUseSolidEt.text.toString().trim()
        val text2 = mUseFlowEt.text.toString().trim()
        val text3 = mUseLaborEt.text.toString().trim()
        val text4 = mUseMaterialEt.text.toString().trim()
        val text5 = mUseOtherEt.text.toString().trim()

        val fundsUseBuild = StringBuilder()


        // Each non-empty share becomes its label, the value, then the literal text "%25,"; empty
        // fields are left out entirely.
        if (text1.isNotEmpty()) {
            fundsUseBuild.append("固定投入占比：").append(text1).append("%25,")
        }

        if (text2.isNotEmpty()) {
            fundsUseBuild.append("流动资金占比：").append(text2).append("%25,")
        }

        if (text3.isNotEmpty()) {
            fundsUseBuild.append("人工支出占比：").append(text3).append("%25,")
        }

        if (text4.isNotEmpty()) {
            fundsUseBuild.append("原材料采购占比：").append(text4).append("%25,")
        }

        if (text5.isNotEmpty()) {
            fundsUseBuild.append("其他占比：").append(text5).append("%25,")
        }

        // Strips only the final comma. With solid "30", other "70" and the rest empty, the result
        // is "固定投入占比：30%25,其他占比：70%25"; with every field empty it is "".
        return fundsUseBuild.replace("(.*),$".toRegex(), "$1")
    }

    /**
     * 判断是否为空
     */
    private fun String.isBlank(): Boolean {
        // As a member extension it takes precedence over the standard String.isBlank inside this
        // class; text that trims to empty, such as "  ", counts as blank.
        return this.trim().isEmpty()
    }


    /**
     * 判断申请金额是否在合法区间
     */
    private fun isAmountOutOfRange(): Boolean {
        val fundsS = mApplyFundsEt.text.toString().toFloat()

        // Both bounds are inclusive: 10 and 300 pass, while 9.99 and 300.5 fail.
        return fundsS < 10f || fundsS > 300f
    }

    /**
     * 填充客户信息
     */
    private fun fillCustomerData() {
        customerRelatedView?.run {
            serviceId = service_id
            bankCode = bank_code ?: ""
            mBankNameTv.text = bank_name
            mApplyFundsEt.setText(apply_funds.toString().stripTrailingZero())
            mApplyYearEt.setText(load_years)

            val fundsUseDirs = funds_use_dir ?: ""
            // Reads back the text built by buildFundsUseDir. Each regex must match the whole
            // string and captures only the digits right after its label, so a stored share of
            // "12.5" refills as "12". A missing label leaves its field empty.
            val useSolidRegex = ".*固定投入占比：(\\d+).*".toRegex()
            val useFlowRegex = ".*流动资金占比：(\\d+).*".toRegex()
            val useLaborRegex = ".*人工支出占比：(\\d+).*".toRegex()
            val useMaterialRegex = ".*原材料采购占比：(\\d+).*".toRegex()
            val useOtherRegex = ".*其他占比：(\\d+).*".toRegex()
            val useSolid = if (fundsUseDirs.matches(useSolidRegex)) fundsUseDirs.replace(useSolidRegex, "$1") else ""
            val useFlow = if (fundsUseDirs.matches(useFlowRegex)) fundsUseDirs.replace(useFlowRegex, "$1") else ""
            val useLabor = if (fundsUseDirs.matches(useLaborRegex)) fundsUseDirs.replace(useLaborRegex, "$1") else ""
            val useMaterial = if (fundsUseDirs.matches(useMaterialRegex)) fundsUseDirs.replace(useMaterialRegex, "$1") else ""
            val useOther = if (fundsUseDirs.matches(useOtherRegex)) fundsUseDirs.replace(useOtherRegex, "$1") else ""
            mUseSolidEt.setText(useSolid)
            mUseFlowEt.setText(useFlow)
            mUseLaborEt.setText(useLabor)
            mUseMaterialEt.setText(useMaterial)
            mUseOtherEt.setText(useOther)
        }
    }

    /**
     * 显示银行列表
     */
    override fun showBankList(banks: List<BankEnum>) {
        // Builds and shows a new dialog on every call. Item order follows banks, so which indexes
        // the same BankEnum whose bank_code is stored.
        bankDialog = MaterialDialog.Builder(this)
                .items(ArrayList<String?>().apply {
                    banks.forEach {
                        add(it.bank_name)
                    }
                })
                .itemsCallback { dialog, view, which, text ->
                    mBankNameTv.text = text
                    bankCode = banks[which].bank_code
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * 显示借款产品
     */
    override fun showLoanProducts(t: List<LoanProduct>) {
        // Items are the load_name values in list order, shown at once; a click only dismisses the
        // dialog.
        loanProductDialog = MaterialDialog.Builder(this)
                .items(ArrayList<String?>().apply {
                    t.forEach {
                        add(it.load_name)
                    }
                })
                .itemsCallback { dialog, view, which, text ->
                    dialog.dismiss()
                }
                .show()
    }


    /**
     * 贷款提交成功后回调
     */
    override fun showApplyUpdated(t: String) {
        Toast.makeText(this, "贷款提交成功！", Toast.LENGTH_SHORT).show()
        // Posts an empty Message to the default EventBus under the tag
        // "credit/CreditActivity/refresh", so subscribers on that tag can reload, then finishes.
        EventBus.getDefault().post(Message(), "credit/CreditActivity/refresh")
        killMyself()
    }

    /**
     * 申请贷款成功后回调
     */
    override fun showApplyAdded(t: String) {
        Toast.makeText(this, "恭喜，您已申请贷款成功，请耐心等待农担公司进行审核！", Toast.LENGTH_SHORT).show()
        // Sends the same refresh notification as showApplyUpdated, only with a different toast.
        EventBus.getDefault().post(Message(), "credit/CreditActivity/refresh")
        killMyself()
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        // Hides rather than dismisses, so the same dialog can be shown again.
        loadingDialog2.hide()
    }


    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    override fun onDestroy() {
        // Dismissed here, before super.onDestroy(), because hideLoading only hides it.
        loadingDialog2.dismiss()
        super.onDestroy()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }

}
