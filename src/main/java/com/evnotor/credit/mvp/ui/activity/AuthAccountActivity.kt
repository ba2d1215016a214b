/*
 * Shows a paged, pull-to-refresh list of account-service records and dials an entry's phone number
 * when it is tapped. initData sets up the refresh layout, adapter and LoadSir wrapper, then
 * requests page 1. Pull-to-refresh resets pageNum to 1, and load-more increments it, before
 * calling requestAccountList again. The presenter answers with showAccountPage for a page of
 * results or showAccountRefresh on failure. Both stop the refresh and load-more animations and
 * decide whether load-more stays enabled, while pageNum decides whether results replace or extend
 * the adapter's data.
 */
package com.evnotor.credit.mvp.ui.activity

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
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PermitUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerAuthAccountComponent
import com.evnotor.credit.di.module.AuthAccountModule
import com.evnotor.credit.http.entity.AccountServiceBean
import com.evnotor.credit.mvp.contract.AuthAccountContract
import com.evnotor.credit.mvp.presenter.AuthAccountPresenter
import com.evnotor.credit.mvp.ui.adapter.AccountAdapter
import kotlinx.android.synthetic.main.credit_activity_auth_account.*

class AuthAccountActivity : BaseActivity<AuthAccountPresenter>(), AuthAccountContract.View {

    // Created in initRefreshAndList and switched between success, empty and error states by the
    // response callbacks, so it must be registered before any response arrives.
    private lateinit var loadService: LoadService<*>
    private lateinit var mAdapter: AccountAdapter

    // 查询条件
    private var queryParams = HashMap<String, Any>()

    // Page being requested, starting at 1; showAccountPage reads it to choose between replacing
    // and appending data.
    private var pageNum = 1
    // Fixed page size sent with every request.
    private var pageSize = 20

    // Injects mPresenter with this activity as the view; the request methods reach it through safe
    // calls.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAuthAccountComponent.builder()
            .appComponent(appComponent)
            .authAccountModule(AuthAccountModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.credit_activity_auth_account

    // The list and LoadSir must exist before the first request, because its response touches
    // mAdapter and loadService.
    override fun initData(savedInstanceState: Bundle?) {
        // 初始化刷新/列表/加载视图
        initRefreshAndList()
        initListeners()
        // 首次请求数据
        requestAccountList()
    }

    /**
     * 初始化刷新控件、适配器以及加载视图
     */
    private fun initRefreshAndList() {
        mRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        mRefreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }

        mAdapter = AccountAdapter(this)
        // The adapter hands back an untyped item, cast here; a null or empty phone number makes
        // the tap do nothing.
        mAdapter.setOnItemClickAction { item, _ ->
            val phoneNum = (item as AccountServiceBean).phone_number
            if (!phoneNum.isNullOrEmpty()) {
                PermitUtil.callPhone(phoneNum, this, this)
            }
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

        // 用 LoadSir 注册一下，便于无数据 / 错误 提示
        loadService = LoadSir.getDefault().register(mRecyclerView)
    }

    /**
     * 请求账户服务列表
     */
    private fun requestAccountList() {
        val orderBy: String? = null
        // Conditions are built from queryParams for the "account_service_view" source.
        val condition = ApiHelperUtil.buildQueryConditions("account_service_view", queryParams)

        // orderBy is null, so the let yields null and no ordering list is passed to the presenter.
        mPresenter?.loadAccountServices(pageNum, pageSize, condition, orderBy?.let { listOf(it) })
    }

    override fun showAccountPage(t: BasePageResponse<AccountServiceBean>) {
        finishRefreshing()

        val list = t.data
        // A null or empty page disables load-more and shows the empty view, whatever the page
        // number.
        if (list.isNullOrEmpty()) {
            // 没有数据，显示空布局
            enableLoadMore(false)
            loadService.showEmpty()
        } else {
            // 有数据，追加或者渲染
            if (pageNum == 1) {
                // Page 1, from the first load or a pull-to-refresh, replaces the list; later pages
                // are appended.
                mAdapter.setData2(list.toMutableList())
            } else {
                mAdapter.addData(list)
            }
            // 告诉刷新控件是否还有更多数据
            enableLoadMore(pageNum < t.totalPages)
            loadService.showSuccess()
        }
    }

    // Failure callback: stops the animations, disables load-more and shows the error view.
    override fun showAccountRefresh() {
        // 请求错误，显示错误视图
        finishRefreshing()
        enableLoadMore(false)
        loadService.showError()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // ----------------------------------------------------------------
    // region ------------- 点击事件相关 -------------
    // ----------------------------------------------------------------
    private fun initListeners() {
    }
    // endregion

    // ----------------------------------------------------------------
    // region ------------- 工具方法 -------------
    // ----------------------------------------------------------------
    /** 完成刷新 or 加载 */
    private fun finishRefreshing() {
        // Both are finished because this path does not know whether a refresh or a load-more
        // started the request.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
    }

    /** 可根据 hasMore 动态开启 / 关闭加载更多 */
    private fun enableLoadMore(hasMore: Boolean) {
        mRefreshLayout.setEnableLoadMore(hasMore)
    }

    /** 下拉刷新回调 */
    private fun refreshData() {
        pageNum = 1
        requestAccountList()
    }

    /** 上拉加载回调 */
    private fun loadMoreData() {
        // Incremented before the request, so the response sees the new page number and appends.
        pageNum++
        requestAccountList()
    }
    // endregion
}
