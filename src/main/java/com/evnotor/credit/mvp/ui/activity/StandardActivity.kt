/*
 * Lists quality standards page by page, with pull-to-refresh, load-more and keyword search, and
 * opens a detail screen for a tapped item. Dagger injects the StandardPresenter, and every request
 * goes through requestData, which sends the current pageNum, pageSize and keyword. The presenter
 * answers through showStandardPage on success or showStandardRefresh on failure. Refresh and
 * search reset pageNum to 1 and load-more increments it. showStandardPage then uses pageNum to
 * decide whether to replace or append the adapter data.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.QualityStandard
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerStandardComponent
import com.evnotor.credit.di.module.StandardModule
import com.evnotor.credit.mvp.contract.StandardContract
import com.evnotor.credit.mvp.presenter.StandardPresenter
import com.evnotor.credit.mvp.ui.adapter.StandardAdapter
import kotlinx.android.synthetic.main.credit_activity_standard.*
import org.jetbrains.anko.startActivity

@Route(path = "/credit/StandardActivity")
class StandardActivity : BaseActivity<StandardPresenter>(), StandardContract.View {

    private lateinit var mAdapter: StandardAdapter
    /**
     * 1-based page index shared by requests and responses. It must still equal the requested page
     * when showStandardPage runs, since replace-versus-append depends on it.
     */
    private var pageNum = 1
    private var pageSize = 20
    /**
     * Last submitted search text, reused by refresh and load-more so paging stays within the same
     * search.
     */
    private var keyword = ""
    private lateinit var loadingDialog2: LoadingDialog2
    private lateinit var loadService: LoadService<*>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStandardComponent.builder()
            .appComponent(appComponent)
            .standardModule(StandardModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_standard
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Keeps the keyboard closed on entry even though the search field may take focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initRecyclerView()
        initSearch()
        requestData()
    }

    private fun initRecyclerView() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()
        mRefreshLayout.setOnRefreshListener { refreshFirstPage() }
        mRefreshLayout.setOnLoadMoreListener { loadNextPage() }
        mAdapter = StandardAdapter(this)
        mAdapter.setOnItemClickAction { standard, _ -> openStandardDetail(standard as QualityStandard) }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        // LoadSir wraps the RecyclerView so that empty, error and success states can swap in over
        // the list.
        loadService = LoadSir.getDefault().register(mRecyclerView)
    }

    private fun initSearch() {
        mSearchTv.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                keyword = mSearchTv.text.toString().trim()
                DeviceUtils.hideSoftKeyboard(this, mSearchTv)
                refreshFirstPage()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    private fun requestData() {
        mPresenter?.loadStandards(pageNum, pageSize, keyword, null)
    }

    private fun openStandardDetail(standard: QualityStandard) {
        startActivity<StandardDetailActivity>("key_standard_info" to standard)
    }

    override fun showStandardPage(t: BasePageResponse<QualityStandard>) {
        finishRefreshing()
        if (t.data != null && t.data!!.size > 0) {
            if (pageNum == 1) {
                mAdapter.setData2(t.data!!.toMutableList())
            } else {
                mAdapter.addData(t.data!!)
            }
            // Example: with pageNum 2 and totalPages 3, load-more stays enabled; at pageNum 3 it
            // is turned off.
            setLoadMoreEnabled(pageNum < t.totalPages)
            loadService.showSuccess()
        } else {
            setLoadMoreEnabled(false)
            loadService.showEmpty()
        }
    }

    /**
     * Failure callback: ends any refresh or load-more animation, blocks further paging and shows
     * the error state.
     */
    override fun showStandardRefresh() {
        finishRefreshing()
        setLoadMoreEnabled(false)
        loadService.showError()
    }

    private fun finishRefreshing() {
        mRefreshLayout.finishRefresh()
        // Both are finished because the response does not say which gesture triggered it.
        mRefreshLayout.finishLoadMore()
    }

    private fun setLoadMoreEnabled(enable: Boolean) {
        mRefreshLayout.setEnableLoadMore(enable)
    }

    private fun refreshFirstPage() {
        pageNum = 1
        requestData()
    }

    private fun loadNextPage() {
        pageNum++
        requestData()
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

    override fun killMyself() {
        finish()
    }

    /**
     * dismiss, rather than hide, releases the dialog's window before the activity goes away.
     */
    override fun onDestroy() {
        loadingDialog2.dismiss()
        super.onDestroy()
    }
}
