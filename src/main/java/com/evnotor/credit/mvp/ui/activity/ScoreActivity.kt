/*
 * Runs a four-step form in which a farm customer enters basic details, a product list and funding
 * figures, then submits them for a credit rating. After the customer record is read from the
 * launching Intent, the loads run as a chain. Organisation classes come first; their callback
 * builds the organisation dialog, prefills the form and requests categories, and the category
 * callback then requests the farm's existing products. currentStep tracks the visible panel: the
 * next buttons raise it, the back button lowers it, and only the move to step 2 checks the
 * basic-info fields. Submission builds nested maps from the fields and the product adapter's items
 * and hands them to the presenter.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.http.entity.FarmCategory
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.app.CreditConstant
import com.evnotor.credit.di.component.DaggerScoreComponent
import com.evnotor.credit.di.module.ScoreModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.FarmAllProduct
import com.evnotor.credit.mvp.contract.ScoreContract
import com.evnotor.credit.mvp.presenter.ScorePresenter
import com.evnotor.credit.mvp.ui.adapter.FarmAllProductAdapter
import kotlinx.android.synthetic.main.credit_activity_score.*

/**
 * 分步填写农场信息、产品及资金情况并提交信用评级
 */
class ScoreActivity: BaseActivity<ScorePresenter>(), ScoreContract.View {
    // Builds the Dagger component with this activity passed to ScoreModule as the view, then
    // injects this activity's dependencies.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerScoreComponent
            .builder()
            .appComponent(appComponent)
            .scoreModule(ScoreModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_score
    }

    // Created in initContentView, which initData calls first, so showLoading, hideLoading and
    // onDestroy find it set.
    private lateinit var loadingDialog2: LoadingDialog2
    // Customer record from the Intent; it prefills the form and supplies the service and
    // customer-related IDs on submit.
    private var customerRelatedView: CustomerRelatedView? = null

    private var typeDialog: MaterialDialog? = null
    private var orgClassDialog: MaterialDialog? = null
    private var productAdapter: FarmAllProductAdapter? = null
    // Set by showFarmCategories and read by getCategoryName, so products must load after
    // categories, which the callback chain ensures.
    private var farmCategories: List<FarmCategory>? = null
    private var categoryDialog: MaterialDialog? = null

    // Read through the PrefsUtil delegate; used as the record id, the product producer, and the
    // filter in the product query.
    private val farmId: String by PrefsUtil("login_client_id", "")

    // Ranges over 1 to 4, one value per visible panel.
    private var currentStep = 1
    // Default code, kept unless the customer record or the organisation dialog replaces it.
    private var orgClassCode = "org_farm"
    // One-based: the dialog's zero-based index is shifted, so picking the third crop type (which =
    // 2) stores 3.
    private var farmType = 1
    // Maps organisation code to display name; filled in showOrgClasses before fillCustomerData
    // looks names up.
    private val orgClassNames = HashMap<String, String>()
    // Adapter row whose type was tapped; -1 means none, and the category callback checks it
    // against the current item count.
    private var selectedIndex = -1

    override fun initData(savedInstanceState: Bundle?) {
        initContentView()

        // With no extra, the activity shows a message and closes before any load starts.
        val serializableExtra = intent.getSerializableExtra("key_customer_related_info")
        if (serializableExtra == null) {
            showMessage("获取农担公司信息失败！")
            killMyself()
            return
        }

        // The cast requires the extra to be a CustomerRelatedView.
        customerRelatedView = serializableExtra as CustomerRelatedView

        loadOrgClasses()
        bindEvent()
    }

    private fun initContentView() {
        loadingDialog2 = LoadingDialog2.Builder(this)
            .build()

        typeDialog = MaterialDialog.Builder(this)
            .items(CreditConstant.cropTypes.map { it.value })
            .itemsCallback(MaterialDialog.ListCallback { dialog, _, which, text ->
                mFarmTypeTv.text = text
                farmType = which + 1
                dialog.dismiss()
            })
            .build()

        mProductRv.layoutManager = LinearLayoutManager(this)
        productAdapter = FarmAllProductAdapter(this)
        // Deletion asks for confirmation first; the position is the one captured when the row was
        // tapped.
        productAdapter!!.setOnDeleteClickListener { _, pos ->
            MaterialDialog.Builder(this)
                .negativeText("取消")
                .positiveText("确定")
                .content("确定删除该产品？")
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                    removeProduct(pos)
                    dialog.dismiss()
                })
                .build()
                .show()
        }
        // If categories have not loaded yet, categoryDialog is null and the tap only records the
        // row.
        productAdapter!!.setOnTypeClickListener { _, pos ->
            selectedIndex = pos
            categoryDialog?.show()
        }
        mProductRv.adapter = productAdapter
        // This manager replaces the one set earlier, and it turns off vertical scrolling for the
        // list itself.
        mProductRv.layoutManager = object: LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    private fun bindEvent() {
        mHeaderBar.setOnRightClick { finish() }

        // Step 4 shows the result, so back closes the screen; steps 2 and 3 go back one step; step
        // 1 closes.
        mHeaderBar.setOnBackClick {
            when {
                currentStep == 4 -> {
                    killMyself()
                }
                currentStep > 1 -> {
                    goToStep(currentStep - 1)
                }
                else -> {
                    killMyself()
                }
            }
        }

        mHeaderBar.setOnRightClick {
            killMyself()
        }

        mInfoNextBtn.setClickAction {
            goToStep(2)
        }

        mProductNextBtn.setClickAction {
            goToStep(3)
        }

        // Step 4 is reached only after the presenter answers, through showErrorMessage.
        mFundsNextBtn.setClickAction {
            submitForm()
        }

        mScoreNextBtn.setClickAction {
            killMyself()
        }

        mFarmTypeTv.setClickAction {
            typeDialog?.show()
        }

        mOrgClassTv.setClickAction {
            orgClassDialog?.show()
        }

        mProductAddBtn.setClickAction {
            addProduct()
        }
    }

    private fun goToStep(step: Int) {
        when (step) {
            1 -> {
                currentStep = 1

                // mFarmNameEt is only the view handed over to close the keyboard, whichever field
                // has focus.
                DeviceUtils.hideSoftKeyboard(this, mFarmNameEt)
                // The right header text is cleared on steps 1 and 4 and reads "取消" on steps 2 and
                // 3.
                mHeaderBar.setRightText("")

                mInfoStepLl.setVisible(true)
                mProductStepLl.setVisible(false)
                mFundsStepLl.setVisible(false)
                mScoreStepLl.setVisible(false)
            }

            2 -> {
                // Only this step validates, in field order. The first blank field shows a toast
                // and returns, leaving currentStep unchanged. For example, a filled name with a
                // contact of "   " stops at the contact message.
                val farmName = mFarmNameEt.text.toString()
                if (farmName.isBlank()) {
                    Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show()
                    return
                }

                val contact = mContactEt.text.toString()
                if (contact.isBlank()) {
                    Toast.makeText(this, "请输入实际控制人姓名", Toast.LENGTH_SHORT).show()
                    return
                }

                val mobileNo = mMobileNoEt.text.toString()
                if (mobileNo.isBlank()) {
                    Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show()
                    return
                }

                val registerNo = mRegisterNoEt.text.toString()
                if (registerNo.isBlank()) {
                    Toast.makeText(this, "请输入营业证号", Toast.LENGTH_SHORT).show()
                    return
                }

                // Empty until a crop type is picked or prefilled from the customer record.
                val type = mFarmTypeTv.text.toString()
                if (type.isBlank()) {
                    Toast.makeText(this, "请选择产业类型", Toast.LENGTH_SHORT).show()
                    return
                }

                currentStep = 2

                DeviceUtils.hideSoftKeyboard(this, mFarmNameEt)
                mHeaderBar.setRightText("取消")

                mInfoStepLl.setVisible(false)
                mProductStepLl.setVisible(true)
                mFundsStepLl.setVisible(false)
                mScoreStepLl.setVisible(false)
            }

            3 -> {
                // No checks here, so products may be left unnamed when moving on to the funds
                // panel.
                currentStep = 3

                mHeaderBar.setRightText("取消")
                DeviceUtils.hideSoftKeyboard(this, mFarmNameEt)

                mInfoStepLl.setVisible(false)
                mProductStepLl.setVisible(false)
                mFundsStepLl.setVisible(true)
                mScoreStepLl.setVisible(false)
            }

            4 -> {
                currentStep = 4

                mHeaderBar.setRightText("")

                mInfoStepLl.setVisible(false)
                mProductStepLl.setVisible(false)
                mFundsStepLl.setVisible(false)
                mScoreStepLl.setVisible(true)
            }
        }
    }

    // Within this class, String.isBlank calls resolve to this version. It counts every char at or
    // below a space as blank, so "\t\n " is blank.
    private fun String.isBlank(): Boolean {
        return this.trim { it <= ' ' }.isEmpty()
    }

    private fun loadOrgClasses() {
        mPresenter?.getOrgClass(1)
    }

    override fun showOrgClasses(orgClassEntities: List<OrgClass>) {
        orgClassEntities.forEach {
            // Each entry maps its code to its display name; a repeated code keeps the last name.
            orgClassNames[it.orgClass] = it.orgClassName
        }

        orgClassDialog = MaterialDialog.Builder(this)
            .items(orgClassEntities.map { it.orgClassName })
            .itemsCallback(MaterialDialog.ListCallback { dialog, _, _, text ->
                mOrgClassTv.text = text
                // Maps the chosen name back to its code; if two classes share a name, the first
                // match wins.
                for (orgClass in orgClassEntities) {
                    if(text == orgClass.orgClassName) {
                        orgClassCode = orgClass.orgClass
                        break
                    }
                }
                dialog.dismiss()
            })
            .build()

        // Must follow the orgClassNames fill above, since the prefill resolves the organisation
        // name through it.
        fillCustomerData()
        loadFarmCategories()
    }

    // Shows the organisation-type failure message and closes, which ends the loading chain.
    override fun showScoreRefresh() {
        showMessage("获取农场组织类型失败！")
        killMyself()
    }

    private fun fillCustomerData() {
        val data = customerRelatedView
        if(data != null) {
            mFarmNameEt.setText(data.farm_name)
            mContactEt.setText(data.contact_person)
            mMobileNoEt.setText(data.mobile_no)
            mRegisterNoEt.setText(data.register_no)
            // Falls back to an empty label when the stored farm_type has no crop-type entry.
            mFarmTypeTv.text = CreditConstant.cropTypes[data.farm_type] ?: ""
            // A null org_class becomes the string "null" here, which finds a name only if such a
            // key exists.
            mOrgClassTv.text = orgClassNames[data.org_class.toString()] ?: ""
            farmType = data.farm_type
            // A null org_class keeps the current code instead of clearing it.
            orgClassCode = data.org_class ?: orgClassCode
            mUseDirEt.setText(data.funds_use_dir)
            mInvestTotalEt.setText(formatFloat(data.invest_total))
            mInvestSelfEt.setText(formatFloat(data.invest_self))
            mLastYearIncomeEt.setText(formatFloat(data.last_year_income))
            mLastYearProfitEt.setText(formatFloat(data.last_year_profit))
            mCurrentYearIncomeEt.setText(formatFloat(data.current_year_income))
            mNextYearIncomeEt.setText(formatFloat(data.next_year_income))
            mEnDebtEt.setText(formatFloat(data.en_debt))
            mPersonalDebtEt.setText(formatFloat(data.personal_debt))
        }
    }

    // Null or zero gives an empty field. Any other value passes its Float.toString text, such as
    // "3.0" for 3f, through stripTrailingZero.
    private fun formatFloat(value: Float?): String {
        if(value==null || value == 0f) {
            return ""
        }

        return value.toString().stripTrailingZero()
    }

    private fun loadFarmCategories() {
        mPresenter?.getFarmCategory("100000000000", 1)
    }

    override fun showFarmCategories(entities: List<FarmCategory>) {
        farmCategories =entities

        categoryDialog = MaterialDialog.Builder(this)
            .items(entities.map { it.categoryName })
            .itemsCallback(MaterialDialog.ListCallback { dialog, _, which, _ ->
                if(selectedIndex > -1 && selectedIndex < (productAdapter?.items?.size ?: 0)) {
                    (productAdapter!!.items[selectedIndex] as FarmAllProduct).base_type = entities[which].id
                    (productAdapter!!.items[selectedIndex] as FarmAllProduct).base_type_name = entities[which].categoryName
                    productAdapter!!.notifyDataSetChanged()
                }
                dialog.dismiss()
            })
            .build()

        // Products load only now, so getCategoryName can resolve each product's type name.
        loadFarmProducts()
    }

    // Shows the base-type failure message and closes.
    override fun showScoreEmpty() {
        showMessage("获取基地类型失败！")
        killMyself()
    }

    private fun loadFarmProducts() {
        // Queries farm_all_product_view, keeping only rows whose farm_id equals farmId.
        mPresenter?.getFarmAllProduct(ApiHelperUtil.buildQueryConditions("farm_all_product_view", hashMapOf(Pair("farm_id.eq", farmId))))
    }

    override fun showFarmProducts(entities: List<FarmAllProduct>) {
        entities.forEach {
            it.base_type_name = getCategoryName(it.base_type)
        }

        // A mutable copy is given because addProduct and removeProduct change the adapter's item
        // list in place.
        productAdapter?.setData2(entities.toMutableList())
    }

    /*
        根据基地类型ID获取类型名称
     */
    private fun getCategoryName(categoryId: String?): String {
        // A null or empty id, or an id with no matching category, yields an empty name.
        if(categoryId.isNullOrEmpty()) {
            return ""
        }

        farmCategories?.let {
            for(d in it) {
                if(d.id == categoryId) {
                    return d.categoryName
                }
            }
        }

        return ""
    }

    // Later rows move up one place after removal, and the whole list is redrawn.
    private fun removeProduct(position: Int) {
        productAdapter?.items?.removeAt(position)
        productAdapter?.notifyDataSetChanged()
    }


    private fun addProduct() {
        // A new blank row owned by farmId; it is left out of the submission until it gets a
        // product name.
        productAdapter?.items?.add(FarmAllProduct("", "", farmId, "", "", "", "", "", ""))
        productAdapter?.notifyDataSetChanged()

    }

    private fun submitForm() {
        // All values go into maps keyed by the names the presenter receives; basic info sits at
        // the top level.
        val data = HashMap<String, Any?>()
        data["id"] = farmId
        data["farmName"] = mFarmNameEt.text.toString().trim()
        data["contact"] = mContactEt.text.toString().trim()
        data["mobileNo"] = mMobileNoEt.text.toString().trim()
        data["farmType"] = farmType
        data["registerNo"] = mRegisterNoEt.text.toString().trim()
        data["orgClass"] = orgClassCode

        val farmFunds = HashMap<String, Any?>()
        farmFunds["serviceId"] = customerRelatedView?.service_id
        farmFunds["customerRelatedId"] = customerRelatedView?.customer_related_id
        farmFunds["fundsUseDir"] = mUseDirEt.text.toString().trim()
        // Amounts are sent as trimmed strings, so empty fields go through as "".
        farmFunds["investTotal"] = mInvestTotalEt.text.toString().trim()
        farmFunds["investSelf"] = mInvestSelfEt.text.toString().trim()
        farmFunds["lastYearIncome"] = mLastYearIncomeEt.text.toString().trim()
        farmFunds["lastYearProfit"] = mLastYearProfitEt.text.toString().trim()
        farmFunds["currentYearIncome"] = mCurrentYearIncomeEt.text.toString().trim()
        farmFunds["nextYearIncome"] = mNextYearIncomeEt.text.toString().trim()
        farmFunds["enDebt"] = mEnDebtEt.text.toString().trim()
        farmFunds["personalDebt"] = mPersonalDebtEt.text.toString().trim()

        // productInfoList is added only when at least one row has a name left after trimming.
        val count = productAdapter?.items?.size ?: 0
        if(count > 0) {
            val products = ArrayList<Map<String, Any?>>()
            (productAdapter!!.items as List<FarmAllProduct>).forEach {
                if(it.product_name.trim { ch -> ch < ' ' }.isNotEmpty()) {
                    val product = HashMap<String, Any?>()
                    product["productName"] = it.product_name
                    product["producerId"] = farmId
                    product["baseType"] = it.base_type
                    product["scale"] = it.scale
                    product["uscale"] = it.uscale
                    product["yearOutput"] = it.year_output
                    product["unit"] = it.unit

                    // Only rows that already have a product_id send id and farmId; rows from
                    // addProduct send neither.
                    if(it.product_id.isNotEmpty()) {
                        product["id"] = it.product_id
                        product["farmId"] = it.farm_id
                    }

                    products.add(product)
                }
            }

            if(products.size > 0) {
                data["productInfoList"] = products
            }
        }

        // The funds map is always nested under farmApplyFunds, even when every amount is empty.
        data["farmApplyFunds"] = farmFunds

        mPresenter?.submitScore(data as HashMap<String, Any>)
    }

    // Whatever message arrives, the result panel gets this fixed text and the screen moves to step
    // 4.
    @SuppressLint("SetTextI18n")
    override fun showErrorMessage(errorMessage: String) {
        mScoreResultTv.text = "        评级信息提交成功。如需要获得全面、客观、公正、可靠的信用评级报告，请联系示例金融公司合作评级机构——示例技术公司，联系电话13000000000。"
        goToStep(4)
    }

    // Disabling the next buttons stops a second request while one is in progress.
    override fun showLoading() {
        mInfoNextBtn.isEnabled = false
        mProductNextBtn.isEnabled = false
        mFundsNextBtn.isEnabled = false

        loadingDialog2.show()
    }

    override fun hideLoading() {
        mInfoNextBtn.isEnabled = true
        mProductNextBtn.isEnabled = true
        mFundsNextBtn.isEnabled = true

        // Only hides the dialog; onDestroy dismisses it for good.
        loadingDialog2.hide()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // Dismissing before the window goes away keeps the dialog from outliving the activity.
        loadingDialog2.dismiss()

        super.onDestroy()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
