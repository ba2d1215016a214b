/*
 * Shows a paged list of the logged-in customer's insurance orders. initData fills the query
 * filters and reads optional customer info from the intent, then loadData asks the presenter for
 * page pageNum. The presenter answers through showInsuranceOrderPage or showOrderRefresh.
 * Pull-to-refresh restarts at page 1 and load-more moves to the next page; the first page replaces
 * the list and later pages are appended. Item clicks and the header's right button open other
 * screens with customerRelatedView, and a tagged event-bus message reloads from page 1.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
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
import com.evnotor.credit.di.component.DaggerInsuranceOrderComponent
import com.evnotor.credit.di.module.InsuranceOrderModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.mvp.contract.InsuranceOrderContract
import com.evnotor.credit.mvp.presenter.InsuranceOrderPresenter
import com.evnotor.credit.mvp.ui.adapter.InsuranceAdapter
import kotlinx.android.synthetic.main.credit_activity_insurance_order.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.simple.eventbus.Subscriber

/**
 * 保险订单列表
 */
class InsuranceOrderActivity : BaseActivity<InsuranceOrderPresenter>(), InsuranceOrderContract.View {
    /**
     * Read through the PrefsUtil delegate under the key "login_client_id", with an empty default.
     */
    private val customerId: String by PrefsUtil("login_client_id", "")
    private lateinit var loadService: LoadService<*>

    private lateinit var adapter: InsuranceAdapter
    private lateinit var loadingDialog: LoadingDialog2

    /**
     * Filters keyed as "field.operator". They are filled once in initData and reused for every
     * page request.
     */
    private val queryParams = hashMapOf<String, Any>()

    private var customerRelatedView: CustomerRelatedView? = null

    /**
     * One-based page index. The refresh and load-more listeners change it, and
     * showInsuranceOrderPage reads it to decide between replacing and appending.
     */
    private var pageNum = 1
    private var pageSize = 20


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInsuranceOrderComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .insuranceOrderModule(InsuranceOrderModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_insurance_order
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before loadData, because the lateinit loadService, adapter and loadingDialog
        // are used by the load callbacks.
        initViews()
        bindEvents()
        queryParams["customer_id.eq"] = customerId
        queryParams["insurance_order_no.neq"] = ""

        // The extra is optional. Without it customerRelatedView stays null, and that null is
        // passed on to both child screens.
        intent.getSerializableExtra("key_customer_related_info")?.let {
            customerRelatedView = it as CustomerRelatedView
        }

        loadData()
    }


    private fun initViews() {
        loadingDialog = LoadingDialog2.Builder(this).build()

        mRefreshLayout.setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            pageNum++
            loadData()
        }


        adapter = InsuranceAdapter(this)
        adapter.setOnItemClickAction { insuranceOrder, _ ->
            startAuthWithOrder(insuranceOrder as InsuranceOrder)
        }

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        // Wraps the recycler view so the empty, error and success states can take its place.
        loadService = LoadSir.getDefault().register(mRecyclerView)
    }

    private fun bindEvents() {
        mHeaderBar.setOnRightClick { startAuthInsurance() }
    }

    private fun loadData() {
        // Requests run only when the presenter has been injected. Results are sorted by
        // create_time, newest first.
        mPresenter?.loadOrders(
            pageNum, pageSize,
            ApiHelperUtil.buildQueryConditions("datum_customer_insurance_order", queryParams, false),
            listOf("\"datum_customer_insurance_order.create_time\"(desc)")
        )
    }

    override fun showInsuranceOrderPage(t: BasePageResponse<InsuranceOrder>) {
        // Both spinners are stopped because the result does not show whether a refresh or a
        // load-more triggered it.
        finishRefreshing()
        if (t.data.isNullOrEmpty()) {
            enableLoadMore(false)
            loadService.showEmpty()
        } else {
            if (pageNum == 1) {
                adapter.setData2(t.data!!.toMutableList())
            } else {
                adapter.addData(t.data!!)
            }
            // For example, page 2 of 3 keeps load-more enabled, while page 3 of 3 turns it off.
            enableLoadMore(pageNum < t.totalPages)
            loadService.showSuccess()
        }
    }

    /**
     * On failure the list area shows the error state and load-more stays off until the next
     * refresh.
     */
    override fun showOrderRefresh() {
        finishRefreshing()
        enableLoadMore(false)
        loadService.showError()
    }

    private fun startAuthWithOrder(order: InsuranceOrder) {
        startActivity<InsuranceDetailActivity>(
            "key_customer_related_info" to customerRelatedView,
            "key_insurance_order" to order
        )
    }


    private fun startAuthInsurance() {
        startActivity<AuthInsuranceActivity>("key_customer_related_info" to customerRelatedView)
    }

    private fun finishRefreshing() {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
    }

    private fun enableLoadMore(enable: Boolean) {
        mRefreshLayout.setEnableLoadMore(enable)
    }


    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        // Only hides the dialog so it can be shown again; onDestroy dismisses it.
        loadingDialog.hide()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        loadingDialog.dismiss()
        super.onDestroy()
    }

    /**
     * The tag must exactly match the one used by the poster, or this reload never runs.
     */
    @Subscriber(tag = "credit/InsuranceActivity/refresh")
    fun onEventMainThread(msg: Message) {
        // The overview below this screen gets the same message and recycles it; a second recycle throws.
        pageNum = 1
        loadData()
    }
}
