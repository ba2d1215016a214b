/*
 * Shows a paged merchant list. Pull-to-refresh and load-more both call requestMerchants, which
 * asks the presenter for the current page. The presenter answers through showMerchants on success
 * or onRefresh on failure. The page counter is shared by the gestures and the callbacks, so it
 * must still match the request in flight when a result comes back.
 */
package com.evnotor.merchant.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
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
import com.evnotor.merchant.R
import com.evnotor.merchant.di.component.DaggerMerchantListComponent
import com.evnotor.merchant.di.module.MerchantListModule
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.mvp.contract.MerchantListContract
import com.evnotor.merchant.mvp.presenter.MerchantListPresenter
import com.evnotor.merchant.mvp.ui.adapter.MerchantListAdapter
import kotlinx.android.synthetic.main.merchant_activity_merchant_list.*
import org.jetbrains.anko.startActivity

/**
 * 商家列表: every merchant a farm can apply to; a row opens its detail with the merchant passed along.
 */
class MerchantListActivity : BaseActivity<MerchantListPresenter>(), MerchantListContract.View {

    private lateinit var mAdapter: MerchantListAdapter
    private lateinit var loadService: LoadService<*>
    /**
     * 1-based index: refresh resets it to 1, load-more increments it before the request, and
     * showMerchants uses it to choose between replacing and appending rows.
     */
    private var page = 1
    private val pageSize = 20

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to the module as the view; inject fills mPresenter.
        DaggerMerchantListComponent.builder()
                .appComponent(appComponent)
                .merchantListModule(MerchantListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.merchant_activity_merchant_list

    override fun initData(savedInstanceState: Bundle?) {
        mRefreshLayout.setOnRefreshListener { page = 1; requestMerchants() }
        mRefreshLayout.setOnLoadMoreListener { page += 1; requestMerchants() }
        mAdapter = MerchantListAdapter(this)
        // The item is cast to MerchantInfo, so a row of another type would throw
        // ClassCastException; the merchant is passed as the key_merchant_info extra.
        mAdapter.setOnItemClickAction { item, _ -> startActivity<MerchantDetailActivity>("key_merchant_info" to item as MerchantInfo) }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        // Registered before the first request so the lateinit loadService already exists if the
        // presenter answers at once.
        loadService = LoadSir.getDefault().register(mRecyclerView)
        requestMerchants()
    }

    private fun requestMerchants() {
        mPresenter?.loadMerchantInfos(page, pageSize)
    }

    override fun showMerchants(data: BasePageResponse<MerchantInfo>) {
        finishRefreshing()
        val list = data.data
        // A null or empty page ends paging, and only page 1 switches to the empty state, so an
        // empty load-more keeps the rows already shown.
        if (list.isNullOrEmpty()) {
            mRefreshLayout.setEnableLoadMore(false)
            if (page == 1) loadService.showEmpty()
            return
        }
        if (page == 1) mAdapter.setData2(list.toMutableList()) else mAdapter.addData(list)
        // With totalPages 3, a response for page 2 keeps load-more on and page 3 turns it off.
        mRefreshLayout.setEnableLoadMore(page < data.totalPages)
        loadService.showSuccess()
    }

    /**
     * The presenter's failure path: stops the spinners and shows the error state.
     */
    override fun onRefresh() {
        // Load-more is turned off, so the next attempt comes from pull-to-refresh, which restarts
        // at page 1.
        finishRefreshing()
        mRefreshLayout.setEnableLoadMore(false)
        loadService.showError()
    }

    /**
     * Both are finished because one callback serves the refresh and the load-more gestures alike.
     */
    private fun finishRefreshing() {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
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
