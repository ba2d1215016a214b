/*
 * Shows a paged, pull-to-refresh list of policy capital records for the customer id stored in
 * preferences, and opens AuthPolicyActivity to add or edit one. initData must run first: it puts
 * the customer filter into queryParams, builds the views and adapter, then asks the presenter for
 * page 1. Results come back through the View contract, where showPolicyCapitalPage replaces or
 * appends rows and showCapitalRefresh shows the error state. pageNum is the shared cursor:
 * refresh, showCapitalEmpty and the eventbus refresh tag reset it to 1, and load-more increments
 * it.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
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
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerPolicyCapitalComponent
import com.evnotor.credit.di.module.PolicyCapitalModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.PolicyCapital
import com.evnotor.credit.mvp.contract.PolicyCapitalContract
import com.evnotor.credit.mvp.presenter.PolicyCapitalPresenter
import com.evnotor.credit.mvp.ui.adapter.PolicyCapitalAdapter
import kotlinx.android.synthetic.main.credit_activity_policy_capital.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

class PolicyCapitalActivity : BaseActivity<PolicyCapitalPresenter>(), PolicyCapitalContract.View {

    private lateinit var mAdapter: PolicyCapitalAdapter
    // Customer id of the logged-in client, read from preferences
    private val customerIdDelegate = PrefsUtil("login_client_id", "")
    /**
     * Delegated to PrefsUtil with an empty default, so an empty value means no stored client id,
     * which initData checks.
     */
    private val customerId by customerIdDelegate
    /**
     * Holds only the customer_id.eq filter; it is rebuilt into a condition string on every page
     * request.
     */
    private val queryParams = HashMap<String, Any>()
    /**
     * One-based page cursor, compared with totalPages to decide whether more pages exist.
     */
    private var pageNum = 1
    private var pageSize = 20
    /**
     * Stays null when the intent carries no extra, and is passed on to AuthPolicyActivity as is.
     */
    private var customerRelatedView: CustomerRelatedView? = null
    /**
     * Switches the recycler view between its success, empty and error states.
     */
    private lateinit var loadService: LoadService<*>
    private lateinit var loadingDialog2: LoadingDialog2

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPolicyCapitalComponent.builder()
            .appComponent(appComponent)
            .policyCapitalModule(PolicyCapitalModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_policy_capital
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (customerId.isEmpty()) {
            Toast.makeText(this, "获取农场信息失败！", Toast.LENGTH_SHORT).show()
            killMyself()
        }

        // The cast throws ClassCastException if the extra is some other Serializable type.
        intent.getSerializableExtra("key_customer_related_info")?.apply {
            customerRelatedView = this as CustomerRelatedView
        }

        // Set before loadPolicies so that the first request is already filtered by customer.
        queryParams["customer_id.eq"] = customerId

        initViews()
        bindEvents()
        loadPolicies()
    }

    private fun initViews() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()

        mRefreshLayout.setOnRefreshListener { resetAndLoad() }
        mRefreshLayout.setOnLoadMoreListener { loadNextPage() }

        mAdapter = PolicyCapitalAdapter(this)
        mAdapter.setOnItemClickAction { capital, _ ->
            navigateToAuth(capital as PolicyCapital)
        }
        mAdapter.setEditAction { capital, _ ->
            navigateToAuth(capital)
        }
        // The delete path runs only after the user confirms on the positive button.
        mAdapter.setDeleteAction { capital, _ ->
            MaterialDialog.Builder(this)
                .negativeText("取消")
                .positiveText("确定")
                .content("确定删除该政策信息？")
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                    deletePolicy(capital)
                    dialog.dismiss()
                })
                .build()
                .show()
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

        loadService = LoadSir.getDefault().register(mRecyclerView)
    }

    private fun loadPolicies() {
        // Keywords are not sent; the filter travels in the insuranceType argument as conditions
        // built from queryParams for the datum_customer_finance_capital_source source.
        mPresenter?.loadPolicyCapitalPage(
            pageNum,
            pageSize,
            keywords = null,
            insuranceType = ApiHelperUtil.buildQueryConditions("datum_customer_finance_capital_source", queryParams)
        )
    }

    private fun bindEvents() {
        mHeaderBar.setOnRightClick {
            startActivity<AuthPolicyActivity>(
                "key_customer_related_info" to customerRelatedView
            )
        }
    }

    private fun navigateToAuth(capital: PolicyCapital) {
        startActivity<AuthPolicyActivity>(
            "key_customer_related_info" to customerRelatedView,
            "key_policy_capital" to capital
        )
    }

    private fun deletePolicy(capital: PolicyCapital) {
        // A null id is sent to the presenter as an empty string.
        mPresenter?.loadPolicyCapitalDetail(capital.id ?: "")
    }

    // Called after a policy was deleted; reloads from the first page
    override fun showCapitalEmpty() {
        showMessage("删除成功！")
        pageNum = 1
        loadPolicies()
    }

    override fun showPolicyCapitalPage(t: BasePageResponse<PolicyCapital>) {
        finishRefreshing()
        // Null or empty data shows the empty state and turns load-more off, on any page.
        if (t.data?.isNotEmpty() == true) {
            if (pageNum == 1) {
                // Page 1 replaces the list so a refresh does not duplicate rows; later pages
                // append.
                mAdapter.setData2(t.data!!.toMutableList())
            } else {
                mAdapter.addData(t.data!!)
            }
            // With totalPages 3, page 2 keeps load-more on and page 3 turns it off.
            setLoadMoreEnabled(pageNum < t.totalPages)
            loadService.showSuccess()
        } else {
            setLoadMoreEnabled(false)
            loadService.showEmpty()
        }
    }

    override fun showCapitalRefresh() {
        finishRefreshing()
        // On error, load-more is disabled until a later successful page turns it back on.
        setLoadMoreEnabled(false)
        loadService.showError()
    }

    private fun finishRefreshing() {
        // Both are finished because either a refresh or a load-more may be pending.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
    }

    private fun setLoadMoreEnabled(enabled: Boolean) {
        mRefreshLayout.setEnableLoadMore(enabled)
    }

    private fun resetAndLoad() {
        pageNum = 1
        loadPolicies()
    }

    private fun loadNextPage() {
        // The cursor advances before the request and is not stepped back if the request fails.
        pageNum++
        loadPolicies()
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        // Only hidden here so it can be shown again; it is dismissed in onDestroy.
        loadingDialog2.hide()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        loadingDialog2.dismiss()
        super.onDestroy()
    }

    /**
     * Any post with this tag reloads from page 1, and the message is recycled after use.
     */
    @Subscriber(tag = "credit/PolicyCapitalActivity/refresh")
    fun onEventMainThread(msg: Message) {
        resetAndLoad()
        msg.recycle()
    }
}
