/*
 * Shows a paged, pull-to-refresh list of service providers and opens ServiceDetailActivity for a
 * tapped item. initData reads an optional provider id, builds the views and requests page one. The
 * presenter answers through showServicePage on success or through resetList on failure. Refresh
 * resets the page to 1 and replaces the list, while load-more increments the page and appends. A
 * LoadSir service wrapping the RecyclerView switches between the success, empty and error states,
 * and load-more stays enabled only while pages remain.
 */
package com.evnotor.account.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.account.R
import com.evnotor.account.di.component.DaggerServiceProviderComponent
import com.evnotor.account.di.module.ServiceProviderModule
import com.evnotor.account.http.entity.AccountServiceBean
import com.evnotor.account.mvp.contract.ServiceProviderContract
import com.evnotor.account.mvp.presenter.ServiceProviderPresenter
import com.evnotor.account.mvp.ui.adapter.ServiceProviderAdapter
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import kotlinx.android.synthetic.main.account_activity_service_provider.*
import org.jetbrains.anko.startActivity

/**
 * 服务商列表
 */
class ServiceProviderActivity : BaseActivity<ServiceProviderPresenter>(), ServiceProviderContract.View {

    private lateinit var mAdapter: ServiceProviderAdapter //适配器
    private lateinit var loadService: LoadService<*>//状态管理器

    /**
     * Taken from each response and compared with page to decide whether load-more stays enabled.
     */
    private var totalPages: Int = 0 //总分页数
    private var providerId: String? = null //服务商id
    /**
     * Starts at 1; a value of 1 makes showServicePage replace the adapter data, and any higher
     * value makes it append.
     */
    private var page: Int = 1 //第几页
    private var pageSize: Int = 10 //每页的条数
    private var queryParams = HashMap<String, Any?>()//查询的条件

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.account_activity_service_provider
    }

    override fun initData(savedInstanceState: Bundle?) {
        providerId = intent.getStringExtra("key_account_service_provider_id")
        // initContentView must run first, because it assigns the lateinit adapter and loadService
        // that showServicePage uses.
        initContentView()
        loadData()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerServiceProviderComponent
                .builder()
                .appComponent(appComponent)
                .serviceProviderModule(ServiceProviderModule(this))
                .build()
                .inject(this)
    }

    private fun initContentView(){
        mRefreshLayout.setOnRefreshListener {
            // Going back to page 1 makes showServicePage replace the list rather than append to
            // it.
            page = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        //配置适配器
        mAdapter = ServiceProviderAdapter(this)
        if (!providerId.isNullOrEmpty()) {
            // Marks the current provider in the adapter; the non-empty check guards the !!
            // operator.
            mAdapter.setSelectedId(providerId!!)
        }
        // Both the tapped bean and providerId are passed on; a non-empty providerId hides the
        // apply button in ServiceDetailActivity.
        mAdapter.setOnItemClickAction { item, _ ->
            startActivity<ServiceDetailActivity>(
                    "key_account_service_provider_info" to item,
                    "key_account_service_provider_id" to providerId
            )
        }

        mRefreshLayoutRv.layoutManager = LinearLayoutManager(this)
        mRefreshLayoutRv.adapter = mAdapter
        // Registering wraps the RecyclerView so that the state views can take its place.
        loadService = LoadSir.getDefault().register(mRefreshLayoutRv)
    }

    private fun loadData(){
        if (mPresenter != null) {
            // Sends the current page and pageSize, along with conditions built from queryParams
            // under the account_service_view name.
            mPresenter?.loadServiceProviders(page, pageSize, ApiHelperUtil.buildQueryConditions("account_service_view", queryParams))
        }
    }

    override fun showServicePage(response: BasePageResponse<AccountServiceBean>) {
        // Both finish calls run whichever gesture started the request, so neither indicator keeps
        // spinning.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        totalPages = response.totalPages
        val servicePage = response.data
        if (servicePage != null && servicePage.size > 0) {
            if (page != 1) {
                mAdapter.addData(servicePage)
            } else {
                mAdapter.setData2(ArrayList<Any>(servicePage))
            }
            // For example, with totalPages 3, load-more stays on for pages 1 and 2 and turns off
            // on page 3.
            if (page >= totalPages) {
                mRefreshLayout.setEnableLoadMore(false)
            } else {
                mRefreshLayout.setEnableLoadMore(true)
            }
            loadService.showSuccess()
        } else {
            // An empty page, even one reached by load-more, disables further loading and shows the
            // empty state view.
            mRefreshLayout.setEnableLoadMore(false)
            loadService.showEmpty()
        }
    }

    /**
     * On failure the indicators stop, load-more is disabled and the error state is shown; page
     * itself is left unchanged here.
     */
    override fun resetList() {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.setEnableLoadMore(false)
        loadService.showError()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
