/*
 * Shows a paged, pull-to-refresh list of service purchases filtered to the logged-in producer and
 * to approved rows, with buttons that open order, detail and merchant-list screens. initData fixes
 * the filter params, wires the refresh layout, adapter and LoadSir wrapper, then asks the
 * presenter for page 1. The presenter reports back through showSpPurchases with a page of data, or
 * through onRefresh, which shows the error state; both first end any running refresh or load-more
 * animation. pageIndex is the shared cursor: pull-to-refresh and the event-bus message reset it to
 * 1, load-more advances it, and requestData sends its current value.
 */
package com.evnotor.merchant.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.loadSir.EmptyCallback
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.merchant.R
import com.evnotor.merchant.di.component.DaggerMerchantServiceSpComponent
import com.evnotor.merchant.di.module.MerchantServiceSpModule
import com.evnotor.merchant.http.entity.SpPurchase
import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract
import com.evnotor.merchant.mvp.presenter.MerchantServiceSpPresenter
import com.evnotor.merchant.mvp.ui.activity.MerchantDetailActivity
import com.evnotor.merchant.mvp.ui.activity.MerchantListActivity
import com.evnotor.merchant.mvp.ui.activity.OrderListActivity
import com.evnotor.merchant.mvp.ui.adapter.MerchantSpAdapter

import kotlinx.android.synthetic.main.merchant_fragment_merchant_service_sp.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

class MerchantServiceSpFragment : BaseFragment<MerchantServiceSpPresenter>(), MerchantServiceSpContract.View {
    /**
     * Query filters sent with every request. initData fills them before the first load, so
     * requestData must not run before that.
     */
    private val params = hashMapOf<String,Any?>()
    private lateinit var loadService: LoadService<*>

    /**
     * Read through the PrefsUtil delegate on each access and used as the producer filter.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")

    /**
     * 1-based page cursor. Page 1 replaces the list and higher pages append to it.
     */
    private var pageIndex = 1
    private var pageSize = 20

    private lateinit var adapter: MerchantSpAdapter

    companion object {
        fun newInstance(): MerchantServiceSpFragment = MerchantServiceSpFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMerchantServiceSpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .merchantServiceSpModule(MerchantServiceSpModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.merchant_fragment_merchant_service_sp, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        params["producer_id.eq"] = farmId
        params["is_approval.eq"] = 1
        initContentView()
        bindEvent()
        requestData()
    }

    private fun initContentView() {
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(t: RefreshLayout) {
                resetAndLoad()
            }
        })
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(t: RefreshLayout) {
                loadNextPage()
            }
        })

        // context!! throws if the fragment has no context when this runs.
        adapter = MerchantSpAdapter(context!!).apply {
            setOnPurchaseAction { t, i ->
                activity?.apply { startActivity<OrderListActivity>("key_service_id" to t.dis_service_id) }
            }
            setOnItemClickAction { t, i ->
                activity?.apply { startActivity<MerchantDetailActivity>("key_service_id" to (t as SpPurchase).dis_service_id) }
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = adapter
        // Registering wraps the RecyclerView so that the empty, error and success states can take
        // its place.
        loadService = LoadSir.getDefault().register(mRecyclerView)
        loadService.setCallBack(EmptyCallback::class.java) { _: Context?, view: View? ->
            view?.findViewById<TextView>(R.id.empty_tv)?.text = ""
        }
    }

    private fun bindEvent() {
        mSpAddMoreBtn.setClickAction {
            activity?.apply { startActivity<MerchantListActivity>() }
        }
    }

    private fun requestData() {
        // Page number and size go as arguments, and the filters are built into conditions for
        // producer_related_purchase_view.
        mPresenter?.loadSpPurchases(pageIndex,pageSize,null, ApiHelperUtil.buildQueryConditions("producer_related_purchase_view",params))
    }

    override fun showSpPurchases(t: BasePageResponse<SpPurchase>) {
        // Ends both animations, because this response may answer either a refresh or a load-more.
        finishRefreshAndLoad()
        val data = t.data
        // A page with no rows, on any pageIndex, disables load-more and shows the empty state
        // instead of the list.
        if (data == null || data.size <= 0) {
            setLoadMoreEnabled(false)
            loadService.showEmpty()
            return
        }
        // pageIndex was set before the request, so it tells whether this page starts the list or
        // continues it.
        if (pageIndex == 1){
            adapter.setData2(data.toMutableList())
        } else{
            adapter.addData(data)
        }
        // Example: with totalPages 3, page 2 keeps load-more on (2 < 3) and page 3 turns it off (3
        // < 3 is false).
        setLoadMoreEnabled(pageIndex < t.totalPages)
        loadService.showSuccess()
    }

    override fun onRefresh() {
        // Failure path: stops the animations, blocks further paging and shows the error view.
        finishRefreshAndLoad()
        setLoadMoreEnabled(false)
        loadService.showError()
    }

    private fun finishRefreshAndLoad() {
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
    }

    private fun setLoadMoreEnabled(isEnabled: Boolean) {
        mRefreshLayout.setEnableLoadMore(isEnabled)
    }

    private fun resetAndLoad() {
        // Resetting to 1 makes the next response replace the adapter's data rather than append to
        // it.
        pageIndex = 1
        requestData()
    }

    private fun loadNextPage() {
        // Advanced before the request, so showSpPurchases sees the new page number and appends.
        pageIndex += 1
        requestData()
    }

    override fun setData(attachData: Any?) {
    }

    override fun showMessage(message: String) {
        activity?.let{
            Toast.makeText(it, message, Toast.LENGTH_SHORT)
                    .apply { show() }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        activity?.finish()
    }

    /**
     * Event-bus hook: posting a Message with this tag reloads from page 1. The Message is recycled
     * afterwards, so the sender must not use it again.
     */
    @Subscriber(tag = "merchant/MerchantServiceSpFragment/refresh")
    fun onEventMainThread(msg: Message) {
        resetAndLoad()
        msg.recycle()
    }
}
