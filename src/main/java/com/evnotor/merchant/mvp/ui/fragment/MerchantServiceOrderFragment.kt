/*
 * Shows a paged, pull-to-refresh list of purchase forms for the producer stored under
 * login_client_id, leaving out forms whose is_confirm equals 2. initData fixes the filter in
 * params, wires the refresh layout, adapter and LoadSir state view, then requests page 1 through
 * the presenter. The presenter answers through showPurchaseForms on success or onRefresh on
 * failure, and both close the refresh and load-more spinners. The page field is shared state:
 * refresh resets it, load-more increments it, and the response handler reads it to choose between
 * replacing and appending rows.
 */
package com.evnotor.merchant.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jess.arms.base.BaseFragment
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
import com.evnotor.merchant.di.component.DaggerMerchantServiceOrderComponent
import com.evnotor.merchant.di.module.MerchantServiceOrderModule
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract
import com.evnotor.merchant.mvp.presenter.MerchantServiceOrderPresenter
import com.evnotor.merchant.mvp.ui.activity.OrderConfirmActivity
import com.evnotor.merchant.mvp.ui.activity.OrderDetailActivity
import com.evnotor.merchant.mvp.ui.adapter.MerchantOrderAdapter

import kotlinx.android.synthetic.main.merchant_fragment_merchant_service_order.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

class MerchantServiceOrderFragment : BaseFragment<MerchantServiceOrderPresenter>(), MerchantServiceOrderContract.View {

    companion object {
        fun newInstance(): MerchantServiceOrderFragment {
            return MerchantServiceOrderFragment()
        }
    }

    private lateinit var mAdapter: MerchantOrderAdapter
    private lateinit var loadService: LoadService<*>
    /**
     * Filter conditions that requestOrders turns into the query; filled once in initData and
     * reused for every page.
     */
    private var params = HashMap<String, Any?>()

    /**
     * Read through the PrefsUtil delegate with an empty-string default.
     */
    private val farmId by PrefsUtil("login_client_id", "")
    /**
     * 1-based page index of the latest request; each request asks for pageSize rows.
     */
    private var page = 1
    private var pageSize = 20

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMerchantServiceOrderComponent
            .builder()
            .appComponent(appComponent)
            .merchantServiceOrderModule(MerchantServiceOrderModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.merchant_fragment_merchant_service_order, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        params["producer_id.eq"] = farmId
        params["is_confirm.neq"] = "2"

        // Must run before requestOrders, because the response handlers use the lateinit mAdapter
        // and loadService.
        initContentView()
        onSetupDone()

        requestOrders()
    }

    private fun initContentView() {
        mRefreshLayout.setOnRefreshListener { refreshList() }
        mRefreshLayout.setOnLoadMoreListener { loadMore() }

        mAdapter = MerchantOrderAdapter(context!!)
        mAdapter.setOnItemClickAction { item, _ -> showOrderForm(item as PurchaseForm) }
        mAdapter.setOnPurchaseAction { item, _ -> showOrderForm(item) }

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        // Registering the RecyclerView lets loadService swap it for the success, empty or error
        // states.
        loadService = LoadSir.getDefault().register(mRecyclerView)
    }

    private fun refreshList() {
        page = 1
        requestOrders()
    }

    private fun loadMore() {
        page += 1
        requestOrders()
    }

    private fun showOrderForm(item: PurchaseForm) {
        // Unconfirmed forms (is_confirm 0) open the confirm screen and any other value opens the
        // detail screen; both receive the form under key_purchase_info.
        when (item.is_confirm) {
            0 -> activity?.startActivity<OrderConfirmActivity>("key_purchase_info" to item)
            else -> activity?.startActivity<OrderDetailActivity>("key_purchase_info" to item)
        }
    }

    private fun requestOrders() {
        val queryConditions = ApiHelperUtil.buildQueryConditions("purchase_form_app_view", params)
        mPresenter?.loadPurchaseForms(page, pageSize, null, queryConditions)
    }

    override fun showPurchaseForms(purchaseForms: BasePageResponse<PurchaseForm>) {
        finishRefreshing()

        // A null data list counts as zero rows and takes the empty branch.
        if (purchaseForms.data?.size ?: 0 > 0) {
            if (page == 1) {
                purchaseForms.data?.let { mAdapter.setData2(it.toMutableList()) }
            } else {
                purchaseForms.data?.let { mAdapter.addData(it) }
            }

            // 根据返回的 totalPages 与当前页数 page 判断是否可以加载更多
            val hasMore = page < purchaseForms.totalPages
            enableLoadMore(hasMore)

            loadService.showSuccess()
        } else {
            // 没有数据
            enableLoadMore(false)
            loadService.showEmpty()
        }
    }

    /**
     * Serves as the failure path: it stops the spinners, blocks further paging and shows the error
     * state.
     */
    override fun onRefresh() {
        finishRefreshing()
        enableLoadMore(false)
        loadService.showError()
    }

    private fun finishRefreshing() {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }

    private fun enableLoadMore(enable: Boolean) {
        mRefreshLayout.setEnableLoadMore(enable)
    }

    override fun showMessage(message: String) {
        // Does nothing once the fragment is detached from its activity.
        activity?.let {
            val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Any event posted under this tag reloads from page 1; the Message is recycled afterwards, so
     * senders must not touch it after posting.
     */
    @Subscriber(tag = "merchant/MerchantServiceOrderFragment/refresh")
    fun onEventMainThread(msg: Message) {
        refreshList()
        msg.recycle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onSetupDone() {
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
    }

}
