/*
 * Shows one merchant's details in an activity driven by an injected presenter, and lets the user
 * call the merchant or send a request tied to its purchases. The merchant comes from a serialized
 * intent extra, or is fetched by a service id extra when that is missing; with neither, the screen
 * closes. initData then asks the presenter for related purchases, and the reply decides whether
 * the add button stays visible. Several View callbacks carry outcomes their names don't suggest:
 * showEmpty dials the phone, while selectTab and finishRefresh report the request's success and
 * failure.
 */
package com.evnotor.merchant.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.merchant.R
import com.evnotor.merchant.di.component.DaggerMerchantDetailComponent
import com.evnotor.merchant.di.module.MerchantDetailModule
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.http.entity.PurchasePlan
import com.evnotor.merchant.http.entity.SpPurchase
import com.evnotor.merchant.mvp.contract.MerchantDetailContract
import com.evnotor.merchant.mvp.presenter.MerchantDetailPresenter
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.makeCall

class MerchantDetailActivity : BaseActivity<MerchantDetailPresenter>(), MerchantDetailContract.View {

    /**
     * Set from the intent extra or from the first row passed to showMerchants; it stays null until
     * then, and the click handlers and showEmpty read it with !!.
     */
    private var merchantInfo: MerchantInfo? = null
    private var serviceId: String? = null
    /**
     * Read through the PrefsUtil delegate with an empty-string default, and sent as producer_id in
     * both the purchase query and the add request.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMerchantDetailComponent.builder().appComponent(appComponent)
                .merchantDetailModule(MerchantDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.merchant_activity_merchant_detail
    }

    /**
     * The serialized merchant takes precedence; the service id extra is only consulted when that
     * extra is absent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setupRefreshLayout()
        val merInfo = intent.getSerializableExtra("key_merchant_info")
        if (merInfo != null) {
            merchantInfo = merInfo as MerchantInfo
            showMerchantInfo()
        } else {
            serviceId = intent.getStringExtra("key_service_id")
            if (!serviceId.isNullOrEmpty())
                loadServiceInfo()
            else {
                showMessage("获取客户信息失败！")
                // killMyself only calls finish, so initViews, loadPurchases and bindEvents still
                // run in this call.
                killMyself()
            }
        }
        initViews()
        loadPurchases()
        bindEvents()
    }

    private fun initViews() {
    }

    private fun bindEvents() {
        findViewById<ImageView>(R.id.mSpBackIv).setClickAction { killMyself() }
        findViewById<ImageView>(R.id.mSpCallIv).setClickAction {
            // A phone number must be present before permissions are requested, because showEmpty
            // later dereferences it with !!.
            if (merchantInfo != null && !merchantInfo!!.phone_number.isNullOrEmpty())
                mPresenter?.requestPermissions()
            else showMessage("暂无电话")
        }
        findViewById<Button>(R.id.mSpAddMoreBtn).setClickAction {
            if (merchantInfo == null || mPresenter == null) {
                showMessage("获取服务商信息失败！")
                return@setClickAction
            }
            // The request record combines the current time, the merchant's dis_service_id and the
            // stored farmId with fixed is_approval and settle_type values, and goes to the
            // presenter's loadPurchaseCount.
            val condition = HashMap<String, Any>()
            condition["create_time"] = DateTimeUtil.currentDateTime()
            condition["dis_service_id"] = merchantInfo!!.dis_service_id
            condition["is_approval"] = 0
            condition["producer_id"] = farmId
            condition["settle_type"] = 1
            mPresenter?.loadPurchaseCount(condition)
        }
    }

    override fun activity(): Activity {
        return this
    }

    @SuppressLint("SetTextI18n")
    private fun showMerchantInfo() {
        if (merchantInfo == null) {
            return
        }
        val merInfo = merchantInfo!!
        // The head image URL comes from ApiHelperUtil.firstOrEmpty over service_images.
        val imgUrl = ApiHelperUtil.firstOrEmpty(merInfo.service_images)
        findViewById<CircleImageView>(R.id.mSpHeadIv)
                .loadImage(imgUrl)
        findViewById<TextView>(R.id.mSpNameTv).text = merInfo.service_name
        // A null address or scope becomes an empty string, so the label still shows; the
        // description has no such fallback.
        findViewById<TextView>(R.id.mSpAddressTv).text = "地址：${merInfo.address_detail ?: ""}"
        findViewById<TextView>(R.id.mSpDescTv).text = merInfo.org_description
        findViewById<TextView>(R.id.mSpScopeTv).text = "服务范围：${merInfo.service_scope ?: ""}"
        findViewById<TextView>(R.id.mSpFarmNumTv).text = "签约农场数：${merInfo.service_farm_num}"
    }

    override fun showEmpty() {
        // This relies on the call button's earlier check, so phone_number is expected to be
        // non-null and non-empty by the time this runs.
        makeCall(merchantInfo!!.phone_number!!)
    }

    private fun loadPurchases() {
        if (mPresenter == null) return
        val disServiceId = merchantInfo?.dis_service_id ?: ""
        // The purchase view is filtered by this merchant and farm; the result only needs to
        // contain any rows for showSpPurchases to hide the add button.
        val formJson = ApiHelperUtil.buildQueryConditions("producer_related_purchase_view",
                hashMapOf("dis_service_id" to disServiceId, "producer_id" to farmId))
        mPresenter?.loadSpPurchases(1, 1, null, formJson)
    }

    private fun loadServiceInfo() {
        if (mPresenter == null) return
        val formJson = ApiHelperUtil.buildQueryConditions("producer_related_service_view",
                hashMapOf("dis_service_id" to serviceId))
        mPresenter?.loadMerchantInfos(1, 1, null, formJson)
    }

    /**
     * With refresh and load-more both off, pure scroll mode leaves only elastic over-scroll
     * dragging.
     */
    private fun setupRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableOverScrollDrag(true)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnablePureScrollMode(true)
    }

    override fun selectTab(position: Int) {
        showMessage("申请成功，请等待服务商审核！")
    }

    override fun finishRefresh() {
        showMessage("申请失败,请稍后再试!")
    }

    override fun showSpPurchases(purchase: BasePageResponse<SpPurchase>) {
        // Any returned row hides and disables the add button; for example, data of size 1 hides
        // it, while null or empty data shows it.
        if (purchase.data != null && purchase.data!!.size > 0) {
            val button = findViewById<Button>(R.id.mSpAddMoreBtn)
            button.isEnabled = false
            button.setVisible(false)
        } else {
            findViewById<Button>(R.id.mSpAddMoreBtn).setVisible(true)
        }
    }

    /**
     * When this callback fires, the add button is made visible again.
     */
    override fun finishLoadMore() {
        findViewById<Button>(R.id.mSpAddMoreBtn).setVisible(true)
    }

    override fun showMerchants(infos: BasePageResponse<MerchantInfo>) {
        val list = infos.data
        if (list != null && list.size > 0) {
            // Only the first matching merchant is displayed, even when the query returns several.
            merchantInfo = list.first()
            showMerchantInfo()
        } else {
            showMessage("获取客户信息失败！")
            killMyself()
        }
    }

    /**
     * Any loading error ends the screen after the toast.
     */
    override fun showError() {
        showMessage("获取客户信息失败！")
        killMyself()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showPurchasePlans(mSpResult: BasePageResponse<PurchasePlan>) {

    }

    /**
     * Every message is shown as a short toast.
     */
    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun showLoading() {
    }

    override fun hideLoading2() {
    }

    override fun hideLoading() {
    }
}
