/*
 * Shows a paged list of finance policies and opens a detail screen for a tapped item. initData
 * wires up the refresh layout, adapter and LoadSir state view, then asks for page 1.
 * Pull-to-refresh resets the page to 1, and load-more increments it; both then go through
 * requestPolicies to the presenter. The presenter answers through showFinancePolicyPage or
 * showPolicyRefresh, which stop both refresh animations and switch the state view. The shared page
 * counter decides whether the results replace or extend the adapter's data.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerFinancePolicyComponent
import com.evnotor.credit.di.module.FinancePolicyModule
import com.evnotor.credit.http.entity.FinancePolicy
import com.evnotor.credit.mvp.contract.FinancePolicyContract
import com.evnotor.credit.mvp.presenter.FinancePolicyPresenter
import com.evnotor.credit.mvp.ui.adapter.FinancePolicyAdapter
import kotlinx.android.synthetic.main.credit_activity_finance_policy.*
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = "/credit/FinancePolicyActivity")
class FinancePolicyActivity : BaseActivity<FinancePolicyPresenter>(), FinancePolicyContract.View {

    private lateinit var loadService: LoadService<*>
    private lateinit var mAdapter: FinancePolicyAdapter
    private lateinit var loadingDialog2: LoadingDialog2

    /**
     * Always passed with the table name to the query builder on each request, so any entry put
     * here would filter every page.
     */
    private val params = HashMap<String, Any>()
    /**
     * 1-based page index, reset by refreshData, incremented by loadNextPage, and read by
     * showFinancePolicyPage to choose between replacing and appending.
     */
    private var page = 1
    private var pageSize = 20

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFinancePolicyComponent
                .builder()
                .appComponent(appComponent)
                .financePolicyModule(FinancePolicyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_finance_policy
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Views must be set up before refreshData, because the response callbacks use the lateinit
        // mRefreshLayout, mAdapter and loadService.
        initViews()
        initExtras()
        refreshData()
    }

    private fun initExtras() {

    }

    private fun initViews() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        mRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }
        mAdapter = FinancePolicyAdapter(this)
        mAdapter.setOnItemClickAction { item, _: Int ->
            openDetail(item as FinancePolicy)
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

        // Registering wraps mRecyclerView, so the empty, error and success states swap in place
        // over the list.
        loadService = LoadSir.getDefault().register(mRecyclerView)
    }

    private fun requestPolicies() {
        val where = ApiHelperUtil.buildQueryConditions("datum_finance_policy", params)
        mPresenter?.loadPolicies(
                page, pageSize, null,
                where
        )
    }

    override fun showFinancePolicyPage(t: BasePageResponse<FinancePolicy>) {
        finishRefreshAndLoad()
        // Any page with no items, including a later one, turns off load-more and shows the empty
        // state.
        if (t.data != null && t.data!!.size > 0) {
            // Page 1 replaces the adapter contents, and later pages append to them.
            when (page) {
                1 -> {
                    mAdapter.setData2(t.data!!.toMutableList())
                }
                else -> {
                    mAdapter.addData(t.data!!)
                }
            }
            // Load-more stays on only while pages remain: with totalPages 3, page 2 turns it on
            // and page 3 turns it off.
            setLoadMoreEnabled(page < t.totalPages)
            loadService.showSuccess()
        } else {
            setLoadMoreEnabled(false)
            loadService.showEmpty()
        }
    }

    /**
     * Handles a failed request: it stops the spinners, blocks load-more and shows the error state.
     */
    override fun showPolicyRefresh() {
        finishRefreshAndLoad()
        setLoadMoreEnabled(false)
        loadService.showError()
    }

    private  fun openDetail(policy: FinancePolicy) {
        // The policy goes into an intent extra under key_finance_policy, which the detail screen
        // reads back with getSerializableExtra.
        AnkoInternals.internalStartActivity(this, FinancePolicyDetailActivity::class.java, arrayOf(
                Pair("key_finance_policy", policy)
        ))
    }

    private fun finishRefreshAndLoad() {
        // Both are finished because the request may have come from either a refresh or a
        // load-more.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }

    private fun setLoadMoreEnabled(enabled: Boolean) {
        mRefreshLayout.setEnableLoadMore(enabled)
    }

    private fun refreshData() {
        page = 1
        requestPolicies()
    }

    private fun loadNextPage() {
        page += 1
        requestPolicies()
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        loadingDialog2.hide()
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

    override fun onDestroy() {
        // The dialog is dismissed before the activity is torn down, so it does not outlive its
        // window.
        loadingDialog2.dismiss()
        super.onDestroy()
    }
}
