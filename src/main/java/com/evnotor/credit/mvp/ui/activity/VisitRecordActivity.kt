/*
 * Shows a paged, pull-to-refresh list of visit records for the customer-related entry passed in
 * the launching intent. initData prepares the refresh layout, adapter and state views, reads that
 * entry's id into a filter, and asks the presenter for the first page. The presenter answers
 * through showVisitRecordPage on success or showVisitRefresh on failure. The page counter is
 * shared: the refresh and load-more listeners write it, and those callbacks read it to decide
 * between replacing and appending rows.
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
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerVisitRecordComponent
import com.evnotor.credit.di.module.VisitRecordModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.VisitRecord
import com.evnotor.credit.mvp.contract.VisitRecordContract
import com.evnotor.credit.mvp.presenter.VisitRecordPresenter
import com.evnotor.credit.mvp.ui.adapter.VisitRecordAdapter
import kotlinx.android.synthetic.main.credit_activity_visit_record.*

/**
 * 拜访日志记录
 */
class VisitRecordActivity : BaseActivity<VisitRecordPresenter>(), VisitRecordContract.View {

    private var relatedView: CustomerRelatedView? = null
    private lateinit var loadingDialog2: LoadingDialog2

    private lateinit var mAdapter: VisitRecordAdapter
    // Filter map keyed by field name plus operator suffix; it holds only the customer id and is
    // rebuilt into query conditions for the record table on every request.
    private val conditions = HashMap<String, Any?>()
    // One-based page: refresh resets it to 1, load-more increments it before requesting.
    private var page = 1
    private var pageSize = 10

    private lateinit var loadService: LoadService<*>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVisitRecordComponent
            .builder()
            .appComponent(appComponent)
            .visitRecordModule(VisitRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_visit_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before any request, because the callbacks use the lateinit adapter, loadService
        // and dialog set up here.
        initRefreshAndList()
        val serializable = intent.getSerializableExtra("key_customer_related_info")
        if (serializable != null) {
            // The cast throws if the extra is Serializable but of another type.
            relatedView = serializable as CustomerRelatedView
            conditions["customer_related_id.eq"] = relatedView?.customer_related_id
            requestVisitRecords()
        } else {
            showMessage("获取农担信息失败")
            // finish() does not return from initData, so initOthers still runs afterwards.
            killMyself()
        }
        initOthers()
    }

    private fun initRefreshAndList() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()

        //刷新
        mRefreshLayout.setOnRefreshListener {
            page = 1
            requestVisitRecords()
        }
        //加载
        mRefreshLayout.setOnLoadMoreListener {
            page++
            requestVisitRecords()
        }

        mAdapter = VisitRecordAdapter(this)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.adapter = mAdapter

        // Wraps the list so loadService can swap it for success, empty or error views.
        loadService = LoadSir.getDefault().register(mRecyclerView)
    }

    private fun requestVisitRecords() {
        mPresenter?.loadVisitRecords(
            page, pageSize, null, ApiHelperUtil.buildQueryConditions(
                "credit_visit_record",
                conditions
            ), listOf("\"credit_visit_record.create_time\"(desc)")
        )
    }

    override fun showVisitRecordPage(response: BasePageResponse<VisitRecord>) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // A null list and an empty list both fall to the else branch.
        if (response.data?.isNotEmpty() == true) {
            // Page 1 replaces the adapter's rows; any later page is appended, e.g. page 2 adds its
            // 10 rows after the first 10.
            if (page == 1) {
                mAdapter.setData2(response.data!!.toMutableList())
            } else {
                mAdapter.addData(response.data!!)
            }
            // Example: with totalPages 3, pages 1 and 2 keep load-more on, and page 3 turns it
            // off.
            if (page >= response.totalPages) {//加载完全部
                mRefreshLayout.setEnableLoadMore(false)
            } else {
                mRefreshLayout.setEnableLoadMore(true)
            }
            loadService.showSuccess()
        } else {
            // An empty answer on a later page also shows the empty state and stops paging.
            mRefreshLayout.setEnableLoadMore(false)
            loadService.showEmpty()
        }
    }

    // Failure path: it stops both indicators, blocks further paging and shows the error view,
    // leaving page unchanged.
    override fun showVisitRefresh() {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.setEnableLoadMore(false)
        loadService.showError()
    }

    private fun initOthers() {
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        loadingDialog2.hide()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // window.
        loadingDialog2.dismiss()
        super.onDestroy()
    }

    override fun killMyself() {
        finish()
    }
}
