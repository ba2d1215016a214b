/*
 * Shows a form to add or edit a farmer's insurance order, or to apply for insurance, and sends it
 * through the presenter. initData reads intent extras to set the mode, fills the form, wires the
 * listeners and, outside apply mode, requests agencies. showInsuranceAgencies then queries that
 * agency's types, and showInsuranceTypes picks the default type. The chosen agency and type are
 * kept both as objects and as id/name strings, and the type's rates turn the entered scale into
 * sum insured, premium and self-paid premium. Saving validates, checks a new order number for
 * duplicates, then creates or updates; the result callbacks post a refresh event and close the
 * screen.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.widgets.dialog.DateRangeSelectDialog
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.widgets.DefaultTextWatcher
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerAuthInsuranceComponent
import com.evnotor.credit.di.module.AuthInsuranceModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.InsuranceAgency
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.AuthInsuranceContract
import com.evnotor.credit.mvp.presenter.AuthInsurancePresenter
import kotlinx.android.synthetic.main.credit_activity_auth_insurance.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus

/**
 * 授信-添加、修改保险
 */
class AuthInsuranceActivity : BaseActivity<AuthInsurancePresenter>(), AuthInsuranceContract.View {

    // 农户信息
    private val farmId by PrefsUtil("login_client_id", "")
    /**
     * Like farmId above, these are delegated to PrefsUtil with a key and an empty-string default;
     * farmName and mobileNo prefill a new order, and farmId, farmAddressCode and farmRegisterNo go
     * into every submission.
     */
    private val farmName by PrefsUtil("sp_key_farmer_name", "")
    private val realName by PrefsUtil("sp_key_real_name", "")
    private val mobileNo by PrefsUtil("login_phone_number", "")
    private val farmAddressCode by PrefsUtil("sp_key_farmer_address_code", "")
    private val farmRegisterNo by PrefsUtil("sp_key_farm_register_no", "")

    // 日期选择控件
    private var dateRangeDialog: DateRangeSelectDialog? = null

    // 新建保单或申请，是否立即提交
    private var isApplyMode = false
    /**
     * Set only from the intent; when present its customer_related_id is added to the submission,
     * and when absent in apply mode a successful save prompts for a loan application.
     */
    private var customerRelatedView: CustomerRelatedView? = null
    /**
     * The order being edited, taken from the intent; null means a new order. The title, form
     * prefill, default selection, duplicate check and the choice between create and update all
     * switch on it.
     */
    private var insuranceOrder: InsuranceOrder? = null
    private var insuranceAgency: InsuranceAgency? = null
    // 可选保险机构
    private var agencyList: List<InsuranceAgency>? = null
    /**
     * The selected type whose ins_amount, ins_fee and self_fee_rate feed calculateFunds; while it
     * is null no amounts are calculated.
     */
    private var insuranceType: InsuranceType? = null
    /**
     * Filled by showInsuranceTypes for the current agency; the type picker offers nothing until it
     * arrives.
     */
    private var insuranceTypeList: List<InsuranceType>? = null

    //保单
    private var agencyId = "" // 保险机构id
    private var agencyName = "" // 保险机构名称
    private var insuranceClassId = "" // 险种Id
    private var insuranceClassName = "" // 险种名称
    /**
     * Dates as yyyy-MM-dd strings, empty until chosen or loaded; empty values are left out of the
     * submission.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Builds the Dagger component with this view passed to AuthInsuranceModule and injects this
     * activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAuthInsuranceComponent.builder()
                .appComponent(appComponent)
                .authInsuranceModule(AuthInsuranceModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id that the base activity uses for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_auth_insurance
    }

    /**
     * Order matters: the extras decide isApplyMode and insuranceOrder before fillFormFields,
     * bindEvent and loadInitialData read them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()

        (intent.getSerializableExtra("key_customer_related_info") as CustomerRelatedView?)?.let {
            customerRelatedView = it
        }

        (intent.getSerializableExtra("key_insurance_order") as InsuranceOrder?)?.let {
            insuranceOrder = it
            mHeaderBar.setTitle("修改保单")
        } ?: run {
            mHeaderBar.setTitle("添加保单")
        }

        // Read before the type extra below, which can still force apply mode on.
        intent.getBooleanExtra("key_insurance_order_is_apply", false).also { isApplyMode = it }

        (intent.getSerializableExtra("key_insurance_class") as InsuranceType?)?.let {
            insuranceType = it
            isApplyMode = true    // 根据产品申请，立即提交

            agencyId = insuranceType?.agency_id ?: ""
            agencyName = insuranceType?.agency_name ?: ""
            mInsuranceCompanyTv.text = agencyName

            // A type passed in fixes both agency and type, so the pickers stay disabled and no
            // agency list is loaded.
            applyInsuranceType(insuranceType!!)
            showInsuranceFees(insuranceType)
        }

        // Apply mode overrides either earlier title and hides mNoLl; validateInput also skips the
        // order-number check in this mode.
        if (isApplyMode) {
            mHeaderBar.setTitle("农险申请")
            mNoLl.setVisible(false)
        }

        fillFormFields()
        bindEvent()
        loadInitialData()
    }

    private fun initView() {
    }

    private fun bindEvent() {
        // Save action: a new order outside apply mode is first checked for a duplicate number and
        // is submitted later from showInsuranceOrderPage; edits and applications submit at once.
        mHeaderBar.setOnRightClick {
            if (validateInput()) {
                if (!isApplyMode && insuranceOrder == null) {
                    checkOrderNoExists()
                } else {
                    submitInsuranceOrder()
                }
            }
        }

        // 选择保险机构
        mInsuranceCompanyTv.setClickAction {
            // Pickers do nothing in apply mode, where agencyList also stays null because
            // loadOrdersIfNew returns early.
            if (!isApplyMode) {
                agencyList?.let { list ->
                    val data = ArrayList<String?>()
                    list.mapTo(data) { it.agency_name }
                    MaterialDialog.Builder(this)
                            .items(data)
                            .itemsCallback { dialog, _, which, _ ->
                                applyAgency(list[which])
                                // Changing agency invalidates the type: it is cleared here and the
                                // new agency's types are fetched with selectDefault false, so the
                                // user must pick one again.
                                insuranceType = null
                                insuranceClassId = ""
                                insuranceClassName = ""
                                mInsuranceClzTv.text = ""
                                queryInsuranceClasses(agencyId, false)
                                dialog.dismiss()
                            }
                            .build().show()
                } ?: run {
                    showMessage("没有保险机构！")
                }
            }
        }

        // 选择险种
        mInsuranceClzTv.setClickAction {
            if (!isApplyMode) {
                insuranceTypeList?.let { list ->
                    val data = ArrayList<String?>()
                    list.mapTo(data) { it.ins_class_name }
                    MaterialDialog.Builder(this)
                            .items(data)
                            .itemsCallback { dialog, _, which, _ ->
                                applyInsuranceType(list[which])
                                showInsuranceFees(list[which])
                                calculateFunds()
                                dialog.dismiss()
                            }
                            .build().show()
                } ?: run {
                    showMessage("没有保险机构！")
                }
            }
        }

        // 输入保险规模(数量)，计算保额，保费，自缴保费
        mInsuranceScaleEt.addTextChangedListener(object : DefaultTextWatcher() {
            // Runs on every edit, so partly typed numbers reach calculateFunds, which skips text
            // that does not parse.
            override fun afterTextChanged(s: Editable?) {
                calculateFunds()
            }
        })

        // 初始化日期组件
        with(DateRangeSelectDialog.newInstance()) {
            setShowShortcuts(false)
            setOnDateRangeSelectListener(object : DateRangeSelectDialog.OnDateRangeSelectListener {
                override fun onSelected(startYear: Int, startMonth: Int, startDay: Int, endYear: Int, endMonth: Int, endDay: Int) {
                    // padTwoDigits zero-pads, so month 5 and day 3 become "05" and "03" in the
                    // yyyy-MM-dd text.
                    startTime = "$startYear-${startMonth.padTwoDigits()}-${startDay.padTwoDigits()}"
                    endTime = "$endYear-${endMonth.padTwoDigits()}-${endDay.padTwoDigits()}"
                    refreshTimeText()
                }

                override fun onReset() {
                    // Reset restores the dates of the order being edited. insuranceOrder is
                    // non-null only in edit mode, so a reset while adding a new order clears them.
                    startTime = insuranceOrder?.start_time?.take(10) ?: ""
                    endTime = insuranceOrder?.end_time?.take(10) ?: ""
                    refreshTimeText()
                }

                override fun onDismiss() {
                }
            })
            dateRangeDialog = this
        }
        mTimeTv.setClickAction {
            dateRangeDialog?.let {
                val bundle = Bundle()
                // Both deltas are passed as 15, together with the current start and end strings,
                // which may be empty.
                bundle.putInt("start_delta", 15)
                bundle.putInt("end_delta", 15)
                bundle.putString("start_time", startTime)
                bundle.putString("end_time", endTime)
                it.arguments = bundle
                showDialog(it)
            }
        }
    }

    private fun loadInitialData() {
        loadOrdersIfNew()
    }

    /**
     * 获取保险机构列表
     */
    private fun loadOrdersIfNew() {
        // In apply mode the agency and type come from the intent, so no lists are fetched.
        if (isApplyMode) return
        mPresenter?.getInsuranceAgency()
    }

    /**
     * 根据机构id，查询险种
     */
    private fun queryInsuranceClasses(agencyId: String, selectDefault: Boolean = false) {
        // Queries insurance_class rows whose agency_id equals the given id; selectDefault is
        // passed through so showInsuranceTypes knows whether to choose a type.
        mPresenter?.getInsuranceType(ApiHelperUtil.buildQueryConditions("insurance_class",
                hashMapOf("agency_id.eq" to agencyId)), null, selectDefault)
    }

    override fun showInsuranceAgencies(items: List<InsuranceAgency>) {
        agencyList = items
        // For a new order, an empty list leaves agency and type unset, so validateInput later
        // stops on the empty agency field.
        if (items.size > 0) {
            when (insuranceOrder) {
                null -> {
                    applyAgency(items[0])
                    // selectDefault is true only for this initial load. A manual agency pick
                    // passes false, so no type is auto-chosen and the old type is cleared.
                    queryInsuranceClasses(items[0].agency_id ?: "", true)
                }
                else -> {
                    // In edit mode the order's agency is queried without calling applyAgency,
                    // because fillFormFields already set the agency id, name and text.
                    queryInsuranceClasses(insuranceOrder?.agency_id ?: "", true)
                }
            }
        }
    }

    override fun showInsuranceTypes(items: List<InsuranceType>, selectDefault: Boolean) {
        insuranceTypeList = items
        // Without selectDefault only the list is stored, which is the case after a manual agency
        // pick.
        if (items.size > 0 && selectDefault) {
            when (insuranceOrder) {
                null -> {
                    applyInsuranceType(items[0])
                    showInsuranceFees(insuranceType)
                }
                else -> {
                    // Edit mode looks up the order's type by id and sets only the field, keeping
                    // the text from fillFormFields; if no id matches, insuranceType stays null and
                    // scale edits compute nothing.
                    for (insuranceType in items) {
                        if (insuranceType.insurance_class_id == insuranceOrder?.insurance_class_id) {
                            this.insuranceType = insuranceType
                            showInsuranceFees(this.insuranceType)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun applyAgency(insuranceAgency: InsuranceAgency) {
        this.insuranceAgency = insuranceAgency
        agencyId = this.insuranceAgency?.agency_id ?: ""
        agencyName = this.insuranceAgency?.agency_name ?: ""
        mInsuranceCompanyTv.text = agencyName
    }

    private fun applyInsuranceType(insuranceType: InsuranceType) {
        this.insuranceType = insuranceType
        insuranceClassId = this.insuranceType?.insurance_class_id ?: ""
        insuranceClassName = this.insuranceType?.ins_class_name ?: ""
        mInsuranceClzTv.text = insuranceClassName
    }

    @SuppressLint("SetTextI18n")
    private fun showInsuranceFees(insuranceType: InsuranceType?) {
        // Missing values show "-"; the fee and self-paid rates are displayed as percentages,
        // matching the division by 10000 in calculateFunds.
        mFundsUnitTv.text = "单位保额：${insuranceType?.ins_amount ?: "-"}元"
        mFeeRateTv.text = "保费费率：${insuranceType?.ins_fee ?: "-"}%"
        mSelfFeeRateTv.text = "自缴比例：${insuranceType?.self_fee_rate ?: "-"}%"
    }

    /**
     * 根据规模计算无需用户输入的保额、保费、自缴保费
     */
    private fun calculateFunds() {
        val scaleText = mInsuranceScaleEt.text.toString()
        if (insuranceType != null && scaleText.isNotEmpty()) {
            // Text that is not a number, such as a lone "." or "-", is skipped like an empty
            // field.
            val scale = scaleText.toFloatOrNull() ?: return
            // Each amount is rounded to two decimals. Example: scale 2.5 and ins_amount 400 give
            // round(2.5*400*100)/100 = 1000; ins_fee 3 then gives round(3*1000*100)/10000 = 30,
            // and self_fee_rate 20 gives round(20*30*100)/10000 = 6.
            val insFunds = Math.round(scale * (insuranceType?.ins_amount ?: 0F) * 100) / 100F
            mInsuranceFundsEt.setText(insFunds.toString().stripTrailingZero())

            // ins_fee is a percent: multiplying by 100 and dividing by 10000 both applies the rate
            // and keeps two decimals.
            val insFee = Math.round((insuranceType?.ins_fee ?: 0F) * insFunds * 100F) / 10000F
            mInsuranceFeeEt.setText(insFee.toString().stripTrailingZero())

            val selfFee = Math.round((insuranceType?.self_fee_rate ?: 0F) * insFee * 100F) / 10000F
            mSelfFeeEt.setText(selfFee.toString().stripTrailingZero())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshTimeText() {
        mTimeTv.text = "$startTime ~ $endTime"
    }

    @SuppressLint("SetTextI18n")
    private fun fillFormFields() {
        // A new order prefills applicant and insured person with farmName and the phone with
        // mobileNo; an edited order restores every field plus the id/name strings that submission
        // sends.
        when (insuranceOrder) {
            null -> {
                mInsPersonEt.setText(farmName)
                mMobileNoEt.setText(mobileNo)
                mInsuredPersonEt.setText(farmName)
            }
            else -> {
                insuranceOrder?.let {
                    mInsuranceNoEt.setText(it.insurance_order_no)
                    mInsuranceCompanyTv.text = it.agency_name
                    mInsuranceClzTv.text = it.insurance_class_name
                    // This runs before bindEvent attaches the text watcher, so setting the scale
                    // does not recalculate, and the stored amounts below are shown as saved.
                    mInsuranceScaleEt.setText((it.scale ?: "").stripTrailingZero())

                    mInsPersonEt.setText(it.ins_person)
                    mMobileNoEt.setText(it.mobile_no)
                    mInsuredPersonEt.setText(it.insured_person)
                    mInsuranceFundsEt.setText(it.ins_funds)
                    mInsuranceFeeEt.setText(it.ins_fee)
                    mSelfFeeEt.setText(it.self_fee)

                    agencyId = it.agency_id ?: ""
                    agencyName = it.agency_name ?: ""
                    insuranceClassId = it.insurance_class_id ?: ""
                    insuranceClassName = it.insurance_class_name ?: ""

                    // Only the first 10 characters are kept, a yyyy-MM-dd date.
                    startTime = it.start_time?.take(10) ?: ""
                    endTime = it.end_time?.take(10) ?: ""
                    refreshTimeText()
                }
            }
        }
    }

    private fun checkOrderNoExists() {
        // Requests page 1 with one row of this customer's orders matching agency and trimmed
        // number; a single hit is enough to reject the number.
        mPresenter?.loadInsuranceOrders(1, 1, ApiHelperUtil.buildQueryConditions(
                "datum_customer_insurance_order", hashMapOf(
                "customer_id.eq" to farmId,
                "agency_id.eq" to agencyId,
                "insurance_order_no.eq" to mInsuranceNoEt.text.toString().trim())))
    }

    override fun showInsuranceOrderPage(page: BasePageResponse<InsuranceOrder>) {
        // A null or empty data list counts as no duplicate and goes on to submit.
        page.data?.let {
            if (it.size > 0) {
                showMessage("单号已经存在，请修改后再提交！")
                return
            }
        }
        submitInsuranceOrder()
    }

    private fun submitInsuranceOrder() {
        // Values are the trimmed form texts and the selected id/name strings; certify_type 2 and
        // ins_order_status 1 are fixed in every request.
        val params = hashMapOf<String, Any?>(
                "address_code" to farmAddressCode,
                "agency_id" to agencyId,
                "agency_name" to agencyName,
                "certify_no" to farmRegisterNo,
                "certify_type" to 2,
                "customer_id" to farmId,
                "ins_fee" to mInsuranceFeeEt.text.toString().trim(),
                "ins_funds" to mInsuranceFundsEt.text.toString().trim(),
                "ins_order_status" to 1,
                "ins_person" to mInsPersonEt.text.toString().trim(),
                "insured_person" to mInsuredPersonEt.text.toString().trim(),
                "insurance_class_id" to insuranceClassId,
                "insurance_class_name" to insuranceClassName,
                "insurance_order_no" to mInsuranceNoEt.text.toString().trim(),
                "mobile_no" to mMobileNoEt.text.toString().trim(),
                "self_fee" to mSelfFeeEt.text.toString().trim()
        )
        // Added only when a customer relation came in with the intent.
        customerRelatedView?.let { params["customer_related_id"] = customerRelatedView?.customer_related_id }

        if (startTime.isNotEmpty()) params["start_time"] = startTime
        if (endTime.isNotEmpty()) params["end_time"] = endTime
        // scale is sent untrimmed, and only when non-empty.
        mInsuranceScaleEt.text.toString().let { if (it.isNotEmpty()) params["scale"] = it }
        // A null order is created via submitInsuranceData; otherwise the order is updated by its
        // id, or an empty id if it has none.
        when (insuranceOrder) {
            null -> mPresenter?.submitInsuranceData(params as HashMap<String, Any>)
            else -> mPresenter?.submitInsuranceOrder(insuranceOrder?.insurance_order_id ?: "", params as HashMap<String, Any>)
        }
    }

    private fun validateInput() =
            when {
                // Checks run in this order and stop at the first failure with one toast; status 2
                // blocks any save of an edited order.
                insuranceOrder?.ins_order_status == 2 -> {
                    showMessage("该保单由保险平台同步，不能修改！")
                    false
                }
                // The order number is required only outside apply mode.
                !isApplyMode && mInsuranceNoEt.text.toString().trim().isEmpty() -> {
                    showMessage("请输入保险单号！")
                    false
                }
                mInsuranceCompanyTv.text.toString().trim().isEmpty() -> {
                    showMessage("请选择保险机构！")
                    false
                }
                mInsuranceClzTv.text.toString().trim().isEmpty() -> {
                    showMessage("请选择险种！")
                    false
                }
                mInsuranceScaleEt.text.toString().trim().isEmpty() -> {
                    showMessage("请输入规模(数量)！")
                    false
                }
                mInsPersonEt.text.toString().trim().isEmpty() -> {
                    showMessage("请输入投保人！")
                    false
                }
                mInsuranceFundsEt.text.toString().trim().isEmpty() -> {
                    showMessage("请输入保额！")
                    false
                }
                else -> true
            }

    /**
     * Ignores message, shows a fixed toast, posts an empty Message tagged
     * credit/InsuranceActivity/refresh and finishes.
     */
    override fun showWarningMessage(message: String) {
        showMessage("修改成功！")
        EventBus.getDefault().post(Message(), "credit/InsuranceActivity/refresh")
        killMyself()
    }

    override fun showErrorMessage(message: String) {
        showMessage("提交成功！")
        EventBus.getDefault().post(Message(), "credit/InsuranceActivity/refresh")
        // An application made without a customer relation asks the user to apply for a loan first;
        // every other case just finishes.
        if (isApplyMode && customerRelatedView == null) showApplyLoanDialog() else killMyself()
    }

    private fun showApplyLoanDialog() {
        // Cannot be dismissed by touching outside; both buttons close the dialog and this screen,
        // and the positive one opens ApplyActivity first.
        MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .content("请先申请贷款！")
                .positiveText("去申请")
                .negativeText("取消")
                .onPositive {
                    dialog: MaterialDialog, _: DialogAction ->
                    startActivity<ApplyActivity>()
                    dialog.dismiss()
                    killMyself()
                }
                .onNegative {
                    dialog: MaterialDialog, _: DialogAction ->
                    dialog.dismiss()
                    killMyself()
                }
                .build().show()
    }

    /**
     * Zero-pads single digits: 7 gives "07", 12 stays "12".
     */
    private fun Int.padTwoDigits() = if (this > 9) "$this" else "0$this"

    /**
     * Empty, so presenter calls to show or hide loading have no visible effect.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Delegates to ArmsUtils to start the given intent.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * All user feedback, including validation errors, goes through short toasts.
     */
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
