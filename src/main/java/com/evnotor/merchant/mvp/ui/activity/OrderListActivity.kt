/*
 * Pages through the purchase orders one merchant sent to this farm, with pull-to-refresh and
 * load-more on the same list. A shared filter map and a page counter drive every request. Refresh
 * resets the counter to 1, load-more raises it, and showPurchaseForms uses it to either replace or
 * append rows. Tapping an order opens the confirm screen while it is unconfirmed and the detail
 * screen otherwise. An event posted under the refresh tag reloads from page 1.
 */
package com.evnotor.merchant.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.merchant.R
import com.evnotor.merchant.di.component.DaggerOrderListComponent
import com.evnotor.merchant.di.module.OrderListModule
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.OrderListContract
import com.evnotor.merchant.mvp.presenter.OrderListPresenter
import com.evnotor.merchant.mvp.ui.adapter.MerchantOrderAdapter
import kotlinx.android.synthetic.main.merchant_activity_order_list.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

/**
 * 采购单列表: the purchase orders one merchant ("key_service_id") sent to this farm.
 */
class OrderListActivity : BaseActivity<OrderListPresenter>(), OrderListContract.View {

    private lateinit var mAdapter: MerchantOrderAdapter
    private lateinit var loadService: LoadService<*>
    /**
     * Filter map filled once in initData and reused unchanged by every page request.
     */
    private val params = hashMapOf<String, Any?>()
    private val farmId by PrefsUtil("login_client_id", "")
    /**
     * 1-based page of the latest request. showPurchaseForms reads it to decide between replacing
     * and appending rows.
     */
    private var page = 1
    private val pageSize = 20

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderListComponent.builder()
                .appComponent(appComponent)
                .orderListModule(OrderListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.merchant_activity_order_list

    override fun initData(savedInstanceState: Bundle?) {
        params["producer_id.eq"] = farmId
        params["dis_service_id.eq"] = intent.getStringExtra("key_service_id")
        mRefreshLayout.setOnRefreshListener { refreshList() }
        // The counter is raised before the request, so the response handler already sees the new
        // page number.
        mRefreshLayout.setOnLoadMoreListener { page += 1; requestOrders() }
        mAdapter = MerchantOrderAdapter(this)
        // Row taps and the purchase action both go to showOrderForm. The row callback needs a cast
        // because its item is not typed as PurchaseForm.
        mAdapter.setOnItemClickAction { item, _ -> showOrderForm(item as PurchaseForm) }
        mAdapter.setOnPurchaseAction { item, _ -> showOrderForm(item) }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        loadService = LoadSir.getDefault().register(mRecyclerView)
        requestOrders()
    }

    private fun refreshList() {
        page = 1
        requestOrders()
    }

    private fun requestOrders() {
        mPresenter?.loadPurchaseFormPage(page, pageSize, null, ApiHelperUtil.buildQueryConditions("purchase_form_app_view", params))
    }

    private fun showOrderForm(item: PurchaseForm) {
        // An is_confirm of 0 opens the confirm screen, and any other value opens the detail
        // screen. Both receive the form under key_purchase_info, which OrderDetailActivity reads
        // back as a Serializable extra.
        if (item.is_confirm == 0) startActivity<OrderConfirmActivity>("key_purchase_info" to item)
        else startActivity<OrderDetailActivity>("key_purchase_info" to item)
    }

    override fun showPurchaseForms(data: BasePageResponse<PurchaseForm>) {
        // Both indicators are stopped first, so neither spinner is left running whichever branch
        // follows.
        finishRefreshing()
        val list = data.data
        // A null or empty page ends paging. On page 1 it also shows the empty state; on later
        // pages the rows already shown stay.
        if (list.isNullOrEmpty()) {
            mRefreshLayout.setEnableLoadMore(false)
            if (page == 1) loadService.showEmpty()
            return
        }
        if (page == 1) mAdapter.setData2(list.toMutableList()) else mAdapter.addData(list)
        // With totalPages 3, pages 1 and 2 keep load-more on and page 3 turns it off.
        mRefreshLayout.setEnableLoadMore(page < data.totalPages)
        loadService.showSuccess()
    }

    /**
     * Stops both indicators, turns load-more off and covers the list with the error page. A later
     * successful response turns paging back on when more pages remain.
     */
    override fun onRefresh() {
        finishRefreshing()
        mRefreshLayout.setEnableLoadMore(false)
        loadService.showError()
    }

    private fun finishRefreshing() {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }

    /**
     * Posted by OrderConfirmActivity once an order is confirmed or cancelled.
     */
    @Subscriber(tag = "merchant/OrderListActivity/refresh")
    fun onEventMainThread(msg: Message) {
        refreshList()
        // The message goes back to the pool, so it must not be read after this line.
        msg.recycle()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
