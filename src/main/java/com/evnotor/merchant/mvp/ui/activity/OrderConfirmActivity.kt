/*
 * Shows one purchase order passed in the launching intent and lets the producer confirm or cancel
 * it. initData reads the serialized PurchaseForm, fills the header texts, builds equality filters
 * from the purchase id and the stored client id, and asks the presenter for the order's product
 * lines. The presenter answers through showProducts, showLoading and hideLoading, and after a
 * submit through setStatus on success or finishConfirm on failure. Both buttons go through
 * submitOrderAction, with 1 for confirm and 2 for cancel. On success the screen posts refresh
 * events on several EventBus tags, lowers the shared badge count and closes.
 */
package com.evnotor.merchant.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.merchant.R
import com.evnotor.merchant.di.component.DaggerOrderConfirmComponent
import com.evnotor.merchant.di.module.OrderConfirmModule
import com.evnotor.merchant.http.entity.OrderProduct
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.OrderConfirmContract
import com.evnotor.merchant.mvp.presenter.OrderConfirmPresenter
import com.evnotor.merchant.mvp.ui.adapter.OrderConfirmAdapter

import kotlinx.android.synthetic.main.merchant_activity_order_confirm.*

import org.simple.eventbus.EventBus

class OrderConfirmActivity: BaseActivity<OrderConfirmPresenter>(), OrderConfirmContract.View {

    private lateinit var loadService: LoadService<*>
    private lateinit var mAdapter: OrderConfirmAdapter
    private var purchaseForm: PurchaseForm? = null
    private lateinit var loadDialog: LoadingDialog2
    /**
     * Query filters for the product list; keys carry the ".eq" suffix and are filled in initData
     * before loadOrderDetail reads them.
     */
    private val params = hashMapOf<String,Any?>()
    private val clientIdPrefs = PrefsUtil("login_client_id", "")
    /**
     * Read through the PrefsUtil delegate under the key "login_client_id", with an empty string as
     * default; used as the producer filter for both the query and the submit.
     */
    private val farmId by clientIdPrefs

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderConfirmComponent.builder()
                .appComponent(appComponent)
                .orderConfirmModule(OrderConfirmModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.merchant_activity_order_confirm
    }

    override fun initData(savedInstanceState: Bundle?) {
        initContentView()

        bindEvent()

        // The filters must be set before loadOrderDetail runs. A missing extra shows an error
        // toast and closes the screen, while an extra of another type makes the cast throw.
        intent.getSerializableExtra("key_purchase_info")?.let {
            purchaseForm = it as PurchaseForm
            params["purchase_id.eq"] = purchaseForm?.purchase_id
            params["producer_id.eq"] = farmId
            loadOrderDetail()

            showOrderInfo()
        } ?: run {
            showMessage("获取订单数据失败！")
            killMyself()
        }


    }

    private fun initContentView(){
        mAdapter = OrderConfirmAdapter(this)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        // LoadSir wraps the list, so that showSuccess, showEmpty and showError swap what is shown
        // in its place.
        loadService = LoadSir.getDefault().register(mRecyclerView){ view->
            val hintText = view.findViewById<TextView>(R.id.empty_tv)
            hintText.text = "该订单没有产品"
        }
        // Refresh and load-more are both off, so the layout only scrolls.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnablePureScrollMode(true)
        loadDialog = LoadingDialog2.Builder(this).build()
    }

    private fun bindEvent(){
        mOrderCancelBtn.setClickAction {
            MaterialDialog.Builder(this)
                    .content("确认取消该订单？")
                    .negativeText("不取消")
                    .positiveText("确认取消")
                    .onPositive(MaterialDialog.SingleButtonCallback {
                        // Sends status 2 for cancel; the dialog is dismissed right after the
                        // request is started, not after it returns.
                        dialog, _ ->
                        submitOrderAction(2)
                        dialog.dismiss()
                    })
                    .build()
                    .show()
        }

        mOrderConfirmBtn.setClickAction {
            //confirm
            submitOrderAction(1)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showOrderInfo(){
        mOrderSpNameTv.text = purchaseForm?.service_name ?: ""
        mOrderIndexTv.text = "单号：${purchaseForm?.purchase_id ?: ""}"
        // Keeps only the first 16 characters of create_time; a shorter string makes substring
        // throw.
        mOrderTimeTv.text = "下单时间：${purchaseForm?.create_time?.substring(0, 16) ?: ""}"
    }

    private fun loadOrderDetail(){
        // Filters the "purchase_form_detail_app_view" source by this order and producer; the
        // result comes back through showProducts.
        mPresenter?.getPurchaseFormList(ApiHelperUtil.buildQueryConditions("purchase_form_detail_app_view", params))
    }

    override fun showProducts(products: MutableList<OrderProduct>) {
        // An empty list shows the empty state, while a non-empty one is copied with toMutableList
        // before it goes to the adapter.
        if (products.size > 0){
            loadService.showSuccess()
            mAdapter.setData2(products.toMutableList())
        }else{
            loadService.showEmpty()
        }
    }

    override fun showSubmitting() {
        // Shows the LoadSir error layout in place of the list.
        loadService.showError()
    }

    private fun submitOrderAction(i: Int) {
        // Builds filters on "purchase_detail" for the same order and producer and joins them with
        // "&" into one string, which goes to submitOrder as the receiver of this.
        with(ApiHelperUtil.buildQueryConditions("purchase_detail", hashMapOf<String, Any?>("purchase_id.eq" to purchaseForm?.purchase_id,
                "producer_id.eq" to farmId)).joinToString("&")){
            val postEntity = hashMapOf<String, Any>("is_confirm" to i)
            mPresenter?.submitOrder(this, postEntity)
        }
    }

    /**
     * The status argument is not read; every success does the same refresh, badge and close steps.
     */
    override fun setStatus(i: Int) {
        showMessage("处理订单成功！")
        EventBus.getDefault().post(Message(), "merchant/MerchantServiceOrderFragment/refresh")
        EventBus.getDefault().post(Message(), "merchant/MerchantServiceSpFragment/refresh")
        EventBus.getDefault().post(Message(), "merchant/OrderListActivity/refresh")
        with(BadgeConstant){
            // Decrements only while positive, so the count never drops below zero: 3 becomes 2,
            // while 0 stays 0.
            if(badgeSize > 0){
                badgeSize -= 1
                badgeSize
            }
        }
        // Posted whether or not the count changed, so the badge view re-reads it.
        EventBus.getDefault().post(Message(), "user/userFragment/badge")
        killMyself()
    }

    override fun finishConfirm() {
        // Leaves the screen open so the user can press a button again.
        showMessage("处理订单失败，请重试！")
    }

    override fun showLoading() {
        loadDialog.show()
    }

    override fun hideLoading() {
        loadDialog.dismiss()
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
}
