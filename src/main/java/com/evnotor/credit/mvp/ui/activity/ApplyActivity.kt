/*
 * Runs a loan application form spread over three pages: company details, loan details, then farm
 * details. initData builds the farm-type dialog, reads the provider organisation, customer and
 * loan product from the intent (or loads the provider over the network), then asks the presenter
 * for banks, loan products and organisation classes. The presenter answers through the View
 * callbacks, which build the picker dialogs; the organisation-class callback then fills the form
 * from the passed customer or from farm info loaded afterwards. Picked codes live in fields
 * (bankCode, farmType, orgClass, farmAddressCode) that submitApply merges with the text fields
 * into a nested map, and the success callbacks post EventBus refresh events and close the screen.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.evnotor.commonres.widgets.dialog.AddressSelectorDialog
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.widgets.DefaultTextWatcher
import com.evnotor.credit.R
import com.evnotor.credit.app.CreditConstant
import com.evnotor.credit.di.component.DaggerApplyComponent
import com.evnotor.credit.di.module.ApplyModule
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.ApplyContract
import com.evnotor.credit.mvp.presenter.ApplyPresenter

import kotlinx.android.synthetic.main.credit_activity_apply.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

class ApplyActivity : BaseActivity<ApplyPresenter>(), ApplyContract.View {
  /**
   * Created in initFarmTypeDialog, which initData calls first, so showLoading or onDestroy before
   * initData would throw UninitializedPropertyAccessException.
   */
  private lateinit var loadingDialog2: LoadingDialog2

  private var customerRelatedView: CustomerRelatedView? = null
  private var providerOrg: ProviderOrg? = null
  private var bankDialog: MaterialDialog? = null
  private var loanProductDialog: MaterialDialog? = null
  private var farmTypeDialog: MaterialDialog? = null
  private var orgClassDialog: MaterialDialog? = null
  private var addressDialog: AddressSelectorDialog? = null
  private var loanProduct: LoanProduct? = null

  private val prefsUtil = PrefsUtil("login_client_id", "")
  /**
   * Read by delegation from prefsUtil. Sent as the farm id to loadFarmInfo and as "id" in
   * submitApply.
   */
  private val farmId by prefsUtil

  /**
   * Visible page, 1 to 3. It never becomes 4, because step 4 only validates and submits.
   */
  private var step = 1

  /**
   * Holds an organisation-class code. It is replaced by the first class from the server when no
   * customer is passed, by a non-null value given to fillForm, or by the user's pick.
   */
  private var orgClass = "org_farm"
  private var farmAddressCode = ""
  /**
   * Stored as dialog position + 1, so picking the first crop type gives 1. It is also used as the
   * key into CreditConstant.cropTypes in fillForm.
   */
  private var farmType = 1
  private var bankCode = ""

  /**
   * Maps class code to display name so fillForm can show the name for a code. Filled in
   * showOrgClasses before fillForm runs.
   */
  private val orgClassNames = HashMap<String, String>()

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerApplyComponent
            .builder()
            .appComponent(appComponent)
            .applyModule(ApplyModule(this))
            .build()
            .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.credit_activity_apply
  }

  override fun initData(savedInstanceState: Bundle?) {
    initFarmTypeDialog()

    val customerInfo = intent.getSerializableExtra("key_customer_related_info")
    val serviceInfo = intent.getSerializableExtra("key_service_info")

    // Opened without the provider organisation (去申请), the region's guarantee company is loaded as
    // the credit tab loads it.
    if(serviceInfo == null) {
      loadServiceInfo()
    } else {
      providerOrg = serviceInfo as ProviderOrg
      mServiceNameEt.setText(providerOrg?.orgName)
    }

    // The loan product extra is read only when customer info is present.
    if(customerInfo != null) {
      customerRelatedView = customerInfo as CustomerRelatedView
      val productInfo = intent.getSerializableExtra("key_loan_product_info")
      if(productInfo != null) loanProduct = productInfo as LoanProduct
    }

    // Replies to these requests arrive later through showBankList, showLoanProducts and
    // showOrgClasses, so the picker dialogs stay null until then and their click handlers show
    // nothing.
    loadInitialData()
    bindEvent()
  }

  /**
   * Without a guarantee company there is no serviceId to submit, so the screen closes.
   */
  private fun loadServiceInfo() {
    val appComponent = ArmsUtils.obtainAppComponentFromContext(this)
    // Requests one item from the first page; the first entry becomes the provider. A null or empty
    // page shows a message and closes the screen.
    appComponent.repositoryManager().obtainRetrofitService(AuthService::class.java).getProviderOrgs(1, 1, "org_credit", "520600000000", null)
            .subscribeWithLifecycle(this, object : ErrorHandleSubscriber<BasePageResponse<ProviderOrg>>(appComponent.rxErrorHandler()) {
              override fun onNext(t: BasePageResponse<ProviderOrg>) {
                providerOrg = t.data?.firstOrNull()
                mServiceNameEt.setText(providerOrg?.orgName)
                if(providerOrg == null) {
                  showMessage("获取农担公司信息失败！")
                  killMyself()
                }
              }
            })
  }

  private fun initFarmTypeDialog() {
    loadingDialog2 = LoadingDialog2.Builder(this).build()

    val builder = MaterialDialog.Builder(this)

    val ft = CreditConstant.cropTypes
    val names = ft.map { it.value }
    // The callback converts the zero-based position to the 1-based farmType and shows the picked
    // text.
    farmTypeDialog = builder.items(names).itemsCallback(object: MaterialDialog.ListCallback {
      override fun onSelection(dialog: MaterialDialog?, itemView: View?, position: Int, text: CharSequence?) {
        mFarmTypeTv.text = text
        farmType = position + 1

        dialog?.dismiss()
      }
    }).build()
  }

  private fun bindEvent() {
    // Back moves one page back and closes the screen only from page 1; going back does no
    // validation.
    mHeaderBar.setOnBackClick {
      if (step > 1) {
        showStep(step - 1)
      } else {
        killMyself()
      }
    }

    // The right-hand button closes the whole form from any page without saving.
    mHeaderBar.setOnRightClick {
      killMyself()
    }

    mInfoNextBtn.setClickAction {
      showStep(2)
    }

    mDebitNextBtn.setClickAction {
      showStep(3)
    }

    mBaseNextBtn.setClickAction {
      showStep(4)
    }

    mBankNameTv.setClickAction {
      bankDialog?.show()
    }

    mFarmTypeTv.setClickAction {
      farmTypeDialog?.show()
    }

    mOrgClassTv.setClickAction {
      orgClassDialog?.show()
    }

    mFarmAddressTv.setClickAction {
      // The address dialog is created once and reused. The submit listener is attached again on
      // every open, and setAddressCode passes in the last chosen code.
      if (addressDialog == null) {
        addressDialog = AddressSelectorDialog.newInstance()
        addressDialog?.setLocationEnabled(true)
      }

      addressDialog?.also { dialog ->
        dialog.setOnAddressSelectorSubmitListener(object : AddressSelectorDialog.OnAddressSelectorSubmitListener {
          override fun onSubmit(addressCode: String, addressName: String) {
            farmAddressCode = addressCode

            mFarmAddressTv.text = addressName
          }
        })

        dialog.setAddressCode(farmAddressCode)
        showDialog(dialog)
      }
    }

    // Both amount and term edits recompute the interest and fee text, so it follows every
    // keystroke.
    mApplyFundsEt.addTextChangedListener(object : DefaultTextWatcher() {
      override fun afterTextChanged(s: Editable?) {
       updateRateInfo()
      }
    })

    mApplyYearEt.addTextChangedListener(object : DefaultTextWatcher() {
      override fun afterTextChanged(s: Editable?) {
        updateRateInfo()
      }
    })
  }

  /**
   * Each target page validates the page being left: 2 checks company fields, 3 checks loan fields,
   * and 4 checks farm type and then submits. A failed check shows a toast and returns with step
   * unchanged.
   */
  private fun showStep(s: Int) {
    when(s) {
      1 -> {
        step = 1

        DeviceUtils.hideSoftKeyboard(this, mFarmNameEt)
        mHeaderBar.setRightText("")

        mInfoStepLl.setVisible(true)
        mDebitStepLl.setVisible(false)
        mBaseStepLl.setVisible(false)
      }

      2 -> {
        if(mFarmNameEt.text.toString().isBlank()) {
          Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show()
          return
        }

        if(mContactEt.text.toString().isBlank()) {
          Toast.makeText(this, "请输入法人姓名", Toast.LENGTH_SHORT).show()
          return
        }

        if(mMobileNoEt.text.toString().isBlank()) {
          Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show()
          return
        }

        if(mRegisterNoEt.text.toString().isBlank()) {
          Toast.makeText(this, "请输入营业证号", Toast.LENGTH_SHORT).show()
          return
        }

        step = 2

        DeviceUtils.hideSoftKeyboard(this, mFarmNameEt)
        mHeaderBar.setRightText("取消")

        mInfoStepLl.setVisible(false)
        mDebitStepLl.setVisible(true)
        mBaseStepLl.setVisible(false)
      }

      3 ->{
        if(mBankNameTv.text.toString().isBlank()) {
          Toast.makeText(this, "请选择贷款银行", Toast.LENGTH_SHORT).show()
          return
        }

        if(mApplyFundsEt.text.toString().isBlank()) {
          Toast.makeText(this, "请输入申请金额", Toast.LENGTH_SHORT).show()
          return
        }

        // The amount must be between 10 and 300 inclusive. For example, 5 is rejected and 300
        // passes.
        if(isFundsOutOfRange()) {
          Toast.makeText(this, "申请金额应在10~300万之间", Toast.LENGTH_SHORT).show()
          return
        }

        step = 3

        mHeaderBar.setRightText("取消")

        DeviceUtils.hideSoftKeyboard(this, mApplyFundsEt)
        mInfoStepLl.setVisible(false)
        mDebitStepLl.setVisible(false)
        mBaseStepLl.setVisible(true)
      }

      // The form must stay on page 3 here; a successful save closes it through the presenter
      // callbacks.
      4 -> {
        if(mFarmTypeTv.text.toString().isBlank()) {
          Toast.makeText(this, "请选择农场类型", Toast.LENGTH_SHORT).show()
          return
        }

        submitApply()
      }
    }
  }

  /**
   * This private extension is preferred over the standard isBlank for calls in this class. It
   * treats a string made only of characters at or below space as blank.
   */
  private fun String.isBlank(): Boolean {
    return trim { it <= ' ' }.isEmpty()
  }

  private fun isFundsOutOfRange(): Boolean {
    // The whole entry is parsed with toFloat, and both bounds count as inside the range.
    return mApplyFundsEt.text.toString().toFloat().let{
      it < 10F || it > 300F
    }
  }

  private fun loadInitialData() {
    mPresenter?.loadBankEnums()
    mPresenter?.loadLoanProducts()
    mPresenter?.loadOrgClasses(1)
  }

  /**
   * The bank code is taken from the same index as the shown name, so names and codes stay paired.
   */
  override fun showBankList(bankEnums: List<BankEnum>) {
    val builder = MaterialDialog.Builder(this)
    val bankNames = bankEnums.map { it.bank_name }
    bankDialog = builder.items(bankNames).itemsCallback(object: MaterialDialog.ListCallback {
      override fun onSelection(dialog: MaterialDialog?, itemView: View?, position: Int, text: CharSequence?) {
        mBankNameTv.text = text
        bankCode = bankEnums[position].bank_code

        dialog?.dismiss()
      }
    }).build()
  }

  override fun showLoanProducts(loanProducts: List<LoanProduct>) {
    val builder = MaterialDialog.Builder(this)
    val loanNames = loanProducts.map { it.load_name }
    // Picking a product only stores it and refreshes the rate text; no field shows the product
    // name.
    loanProductDialog = builder.items(loanNames).itemsCallback(object: MaterialDialog.ListCallback {
      override fun onSelection(dialog: MaterialDialog?, itemView: View?, position: Int, text: CharSequence?) {
        loanProduct = loanProducts[position]
        updateRateInfo()
        dialog?.dismiss()
      }
    }).build()
  }

  override fun showOrgClasses(orgClasses: List<OrgClass>) {
    // The code-to-name map is filled before the dialog and before fillForm, which needs it to show
    // names.
    for(orgClass in orgClasses) {
      orgClassNames[orgClass.orgClass] = orgClass.orgClassName
    }

    val builder = MaterialDialog.Builder(this)
    val classNames = orgClasses.map { it.orgClassName }
    orgClassDialog = builder.items(classNames).itemsCallback(object: MaterialDialog.ListCallback {
      override fun onSelection(dialog: MaterialDialog?, itemView: View?, position: Int, text: CharSequence?) {
        mOrgClassTv.text = text
        // A pick is matched back to its code by display name; with duplicate names the first match
        // wins.
        for(orgClass in orgClasses) {
          if(text == orgClass.orgClassName) {
            this@ApplyActivity.orgClass = orgClass.orgClass
            break
          }
        }
        dialog?.dismiss()
      }
    }).build()

    // A passed customer fills the form directly. Otherwise the first class becomes the default and
    // the farm's own data is loaded.
    if(customerRelatedView != null) {
      fillCustomerInfo()
    } else {
      if(orgClasses.isNotEmpty()) {
        orgClass = orgClasses[0].orgClass
      }

      loadFarmInfo()
    }
  }

  override fun showOrgClassesFailed() {
    showMessage("获取农场组织类型失败！")

    killMyself()
  }

  private fun loadFarmInfo() {
    mPresenter?.loadFarmInfo(farmId)
  }

  override fun showFarmInfo(farmInfo: FarmInfo) {
    // Bank, amount, use and business scope are passed as null, so loading farm info clears them.
    // The current farmType is passed back, so it is kept.
    fillForm(
            null,
            farmInfo.farmName,
            farmInfo.contact,
            farmInfo.mobileNo,
            farmInfo.registerNo,
            null,
            null,
            null,
            this.farmType,
            farmInfo.orgClass,
            farmInfo.addressDetail,
            null,
            farmInfo.farmAddressCode
    )
  }

  override fun showApplyEmpty() {
    
  }

  private fun fillCustomerInfo() {
    customerRelatedView?.let {
      fillForm(
              it.bank_code,
              it.farm_name,
              it.contact_person,
              it.mobile_no,
              it.register_no,
              it.bank_name,
              it.apply_funds,
              it.funds_use_dir,
              it.farm_type,
              it.org_class,
              it.address,
              it.business_scope,
              it.address_code
      )
    }
  }

  /**
   * Null arguments clear text and codes, except farmType and orgClass, which keep their current
   * values.
   */
  private fun fillForm(
          bankCode: String?,
          farmName: String?,
          contact: String?,
          mobileNo: String?,
          registerNo: String?,
          bankName: String?,
          applyFunds: Float?,
          fundsUseDir: String?,
          farmType: Int?,
          orgClass: String?,
          address: String?,
          businessScope: String?,
          addressCode: String?

  ){
    this@ApplyActivity.bankCode = bankCode ?: ""
    mFarmNameEt.setText(farmName)
    mContactEt.setText(contact)
    mMobileNoEt.setText(mobileNo)
    mRegisterNoEt.setText(registerNo)
    mBankNameTv.text = bankName

    mApplyFundsEt.setText(applyFunds?.toString()?.stripTrailingZero() ?: "")
    // A farmType with no entry in cropTypes, or a null one, leaves the field empty.
    mFarmTypeTv.text = CreditConstant.cropTypes[farmType] ?: ""
    // The name is looked up from orgClassNames, so it shows only for codes returned by
    // loadOrgClasses.
    mOrgClassTv.text = orgClassNames[orgClass.toString()] ?: ""
    this@ApplyActivity.farmType = farmType ?: this@ApplyActivity.farmType
    this@ApplyActivity.orgClass = orgClass ?: this@ApplyActivity.orgClass
    mFarmAddressTv.text = address
    mBusinessScopeEt.setText(businessScope)

    farmAddressCode = addressCode ?: ""
  }

  private fun submitApply() {
    // Top-level farm fields. The loan part is nested under "farmApplyFunds" below.
    val params = hashMapOf<String, Any>(
            "id" to farmId,                                    // 农场id
            "farmName" to mFarmNameEt.text.trim().toString(),                            // 企业名称
            "contact" to mContactEt.text.trim().toString(),                      // 联系人
            "mobileNo" to mMobileNoEt.text.trim().toString(),                       // 联系电话
            "farmAddressCode" to farmAddressCode,
            "farmType" to farmType,                           // 农场类型
            "registerNo" to mRegisterNoEt.text.trim().toString(),
            "orgClass" to orgClass,
            "businessScope" to mBusinessScopeEt.text.trim().toString(),
            "bankName" to mBankNameTv.text.trim().toString(),
            "bankCode" to bankCode
    )

    // Values are nullable because serviceId is null when no provider organisation was found or
    // passed.
    val farmApplyFunds = hashMapOf<String, Any?>(
            "applyFunds" to mApplyFundsEt.text.trim().toString(), // 申请金额
            "bankName" to mBankNameTv.text.trim().toString(),                            // 贷款银行名称
            "bankCode" to bankCode,
            "fundsUseDir" to buildFundsUse(),                           // 资金用途
            "loadYears" to mApplyYearEt.text.trim().toString(),                   // 申请期限
            "serviceId" to providerOrg?.orgId                // 农担ID
    )

    // The loan map is nested inside the farm map, so the presenter receives a single map.
    params["farmApplyFunds"] = farmApplyFunds

    mPresenter?.saveApply(params)
  }

  private fun buildFundsUse(): String {
    // Each non-empty share becomes one labelled entry ending with a comma, except the last,
    // "other". Empty shares add nothing.
    val solid = mUseSolidEt.text.trim()
    val flow = mUseFlowEt.text.trim()
    val labor = mUseLaborEt.text.trim()
    val material = mUseMaterialEt.text.trim()
    val other = mUseOtherEt.text.trim()

    val solidUse = if (solid.isNotEmpty()) "固定投入占比：$solid%25,"  else ""
    val flowUse = if (flow.isNotEmpty()) "流动资金占比：$flow%25,"  else ""
    val laborUse = if (labor.isNotEmpty()) "人工支出占比：$labor%25,"  else ""
    val materialUse = if (material.isNotEmpty()) "原材料采购占比：$material%25,"  else ""
    val otherUse = if (other.isNotEmpty()) "其他占比：$other%25"  else ""

    var result = "$solidUse$flowUse$laborUse$materialUse$otherUse"
    // Drop the separator left behind when the last entries are empty
    if (result.endsWith(",")) {
      result = result.substring(0, result.length - 1)
    }

    return result
  }

  /**
   * Updating an existing application refreshes three screens through EventBus tags before closing.
   */
  override fun showApplyUpdated(message: String) {
    Toast.makeText(this, "贷款申请成功！", Toast.LENGTH_SHORT).show()

    EventBus.getDefault().post(Message(), "farm/FarmFragment/refreshFarmInfo")
    EventBus.getDefault().post(Message(), "account/AccountFragment/reset")
    EventBus.getDefault().post(Message(), "credit/CreditActivity/refresh")

    killMyself()
  }

  /**
   * A new application refreshes only the credit screen before closing.
   */
  override fun showApplyAdded(message: String) {
    Toast.makeText(this, "恭喜，您已申请贷款成功，请耐心等待农担公司进行审核！", Toast.LENGTH_SHORT).show()

    EventBus.getDefault().post(Message(), "credit/CreditActivity/refresh")

    killMyself()
  }

  @SuppressLint("SetTextI18n")
  private fun updateRateInfo() {
    // The rate text shows only when a product is picked, both fields are filled, the amount is 10
    // to 300 and the term is 1 to 3.
    if(loanProduct == null) {
      mBankRateTv.setVisible(false)
      mDebitRateTv.setVisible(false)
      return
    }

    val applyFunds = mApplyFundsEt.text.trim().toString()
    val year = mApplyYearEt.text.trim().toString()

    if(applyFunds.isEmpty() || year.isEmpty() || loanProduct == null) {
      mBankRateTv.setVisible(false)
      mDebitRateTv.setVisible(false)
      return
    }

    val applyFundsInNumber = applyFunds.toFloat()
    val yearInNumber = year.toInt()
    // Missing product rates default to "0", which gives zero interest or fee.
    val bankRate = (loanProduct?.load_rate ?: "0").toFloat()
    val debitRate = (loanProduct?.guar_fee ?: "0").toFloat()
    if(
            applyFundsInNumber < 10F || applyFundsInNumber > 300F
            || yearInNumber !in 1..3
    ) {
      mBankRateTv.setVisible(false)
      mDebitRateTv.setVisible(false)
      return
    }

    mBankRateTv.setVisible(true)
    mDebitRateTv.setVisible(true)

    // Interest is rate × amount × years / 100. For example, 4.35, 100 and 2 give about 8.7, in the
    // same unit as the amount.
    mBankRateTv.text = "银行利率：$bankRate".stripTrailingZero() +
            ("%，利息：" + bankRate * applyFundsInNumber * yearInNumber / 100F).stripTrailingZero() +
            "万元"
    // The guarantee fee uses the same formula with guar_fee in place of load_rate.
    mDebitRateTv.text = "担保费率：$debitRate".stripTrailingZero() +
            ("%，费用：" + applyFundsInNumber * debitRate * yearInNumber / 100F).stripTrailingZero() +
            "万元"
  }

  override fun showLoading() {
    loadingDialog2.show()
  }

  override fun hideLoading() {
    loadingDialog2.hide()
  }

  override fun showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  override fun launchActivity(intent: Intent) {
    ArmsUtils.startActivity(intent)
  }

  override fun onDestroy() {
    // The loading dialog is dismissed before super.onDestroy so it is not left attached to a
    // finished activity.
    loadingDialog2.dismiss()

    super.onDestroy()
  }

  override fun killMyself() {
    finish()
  }
}
