/*
 * Shows a paged, filterable list of insurance types and opens a detail screen for the tapped one.
 * The category, district and year filters write into searchParams, and any filter change or
 * pull-to-refresh resets to page 1 before asking the presenter for a page. The presenter answers
 * through showInsuranceTypePage or showTypeRefresh: page 1 replaces the adapter data, later pages
 * append, and load-more stays on only while pageNum is below totalPages. A separate name-sorted
 * request feeds showInsuranceTypes, which builds the category dialog, so the category button does
 * nothing until that reply arrives.
 */
package com.evnotor.credit.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import cn.qqtheme.framework.picker.OptionPicker
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evnotor.commonres.widgets.dialog.AddressSelectorDialog
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerInsuranceTypeComponent
import com.evnotor.credit.di.module.InsuranceTypeModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.InsuranceTypeContract
import com.evnotor.credit.mvp.presenter.InsuranceTypePresenter
import com.evnotor.credit.mvp.ui.adapter.InsuranceClassAdapter
import kotlinx.android.synthetic.main.credit_activity_insurance_type.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

class InsuranceTypeActivity : BaseActivity<InsuranceTypePresenter>(), InsuranceTypeContract.View {

    private lateinit var loadingDialog2: LoadingDialog2

    private lateinit var mAdapter: InsuranceClassAdapter

    private lateinit var loadService: LoadService<*>

    private lateinit var mYearPicker: OptionPicker
    private var categoryDialog: MaterialDialog? = null

    private val customerId: String by PrefsUtil("login_client_id", "")

    /**
     * Keys used here are "ins_year.eq", "address_code" and "ind_name.eq". Clearing a filter stores
     * "" instead of removing the key. The map is turned into query conditions for
     * "insurance_class" on every request.
     */
    private var searchParams = HashMap<String, Any>()

    /**
     * One-based. resetAndLoad sets it back to 1 and load-more raises it. showInsuranceTypePage
     * reads it to choose between replacing and appending.
     */
    private var pageNum = 1
    private var pageSize = 20

    private val mAddressSelectorDialog: AddressSelectorDialog by lazy {
        AddressSelectorDialog.newInstance()
    }

    private var customerRelatedView: CustomerRelatedView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInsuranceTypeComponent
            .builder()
            .appComponent(appComponent)
            .insuranceTypeModule(InsuranceTypeModule(this)).build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.credit_activity_insurance_type

    override fun initData(savedInstanceState: Bundle?) {
        initContentView()
        bindEvent()

        // When the extra is absent, customerRelatedView stays null and is still forwarded to the
        // detail screen.
        intent.getSerializableExtra("key_customer_related_info")?.apply {
            customerRelatedView = this as CustomerRelatedView
        }

        // The first call only fills the category dialog. The second loads page 1 with no filters
        // set.
        requestSortByName()
        requestPage()
    }

    private fun initContentView() {
        loadingDialog2 = LoadingDialog2.Builder(this).build()

        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetAndLoad()
            }
        })
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                incrementPageAndLoad()
            }
        })

        mAdapter = InsuranceClassAdapter(this)
        mAdapter.setOnItemClickAction { item, _ -> startClassDetail(item as InsuranceType) }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

        // LoadSir wraps the recycler view, so the empty, error and success states swap in over the
        // list.
        loadService = LoadSir.getDefault().register(mRecyclerView)

        // Years from next year back over the last 16 years
        val thisYear = DateTimeUtil.currentYear() + 1
        // Newest first, from thisYear down to thisYear - 15, so the first option is next year.
        val items = mutableListOf<String>()
        repeat(16) {
            items.add((thisYear - it).toString())
        }
        mYearPicker = OptionPicker(this, items)
        mYearPicker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener {
            override fun onOptionPicked(position: Int, option: String) {
                mSearchYearTv.text = option
                searchParams["ins_year.eq"] = option
                resetAndLoad()
            }
        })
    }

    private fun bindEvent() {
        mSearchCateTv.setClickAction {
            categoryDialog?.show()
        }

        // The code loses its trailing zeros and gains a "%", e.g. 110100 becomes 1101%. The greedy
        // regex keeps only the text after the last whitespace, so "A B C" shows as "C", and a name
        // with no whitespace is shown whole.
        mAddressSelectorDialog.setOnAddressSelectorSubmitListener { addressCode, addressName ->
            searchParams["address_code"] = addressCode.toPercentText()
            mSearchAddressTv.text = addressName.replace("^.*\\s(.*)$".toRegex(), "$1")
            resetAndLoad()
        }
        // Clears the filter with "" and restores the placeholder label.
        mAddressSelectorDialog.setOnAddressSelectorResetListener { _, _ ->
            searchParams["address_code"] = ""
            mSearchAddressTv.text = "区县"
            resetAndLoad()
        }
        mSearchAddressTv.setClickAction {
            // The arguments are set again before each show, asking the selector for three tabs.
            Bundle().apply {
                putInt("tab_amount", 3)
                mAddressSelectorDialog.arguments = this
            }
            showDialog(mAddressSelectorDialog)
        }

        mSearchYearTv.setClickAction {
            mYearPicker.show()
        }
    }

    private fun String.extractAfter(by: String = " "): String {
        return this
            .replace("\\s".toRegex(), "")
            .replace("$by$".toRegex(), "")
            .replace("^.*$by(.*)$".toRegex(), "$1")
    }

    /**
     * Strips every trailing zero, so "000" and "" both become "%".
     */
    private fun String.toPercentText(): String = this
        .replace("0+$".toRegex(), "") + "%"

    private fun startClassDetail(insuranceClass: InsuranceType) {
        startActivity<InsuranceClassDetailActivity>(
            "key_customer_related_info" to customerRelatedView,
            "key_insurance_class" to insuranceClass
        )
    }

    private fun requestSortByName() {
        mPresenter?.getInsuranceType(
            null,
            null,
            "ind_name"
        )
    }

    private fun requestPage() {
        mPresenter?.loadInsuranceTypePage(
            pageNum,
            pageSize,
            ApiHelperUtil.buildQueryConditions("insurance_class", searchParams),
            arrayListOf("\"insurance_class.ins_year\"(desc)")
        )
    }

    override fun showInsuranceTypePage(page: BasePageResponse<InsuranceType>) {
        finishRefreshing()

        // This branch runs for any page, so an empty later page also disables load-more and puts
        // the empty view over rows already loaded.
        if (page.data.isNullOrEmpty()) {
            setLoadMoreEnabled(false)
            loadService.showEmpty()
            mClzTitleLl.setVisible(false)
        } else {
            if (pageNum == 1) mAdapter.setData2(page.data!!.toMutableList())
            else mAdapter.addData(page.data!!)
            // With totalPages 3, page 2 keeps load-more on and page 3 turns it off.
            setLoadMoreEnabled(pageNum < page.totalPages)
            loadService.showSuccess()
            mClzTitleLl.setVisible(true)
        }
    }

    /**
     * Failure path: stops the spinners, blocks further paging and shows the error view.
     */
    override fun showTypeRefresh() {
        finishRefreshing()
        setLoadMoreEnabled(false)
        loadService.showError()
    }

    override fun showInsuranceTypes(types: List<InsuranceType>) {
        // Index 0 is an "all" entry, so dialog positions are shifted by one against the list. A
        // null name shows as an empty row.
        val types = arrayListOf("所有险种") +
            types.map { (it.ind_name ?: "") }

        categoryDialog = MaterialDialog.Builder(this)
            .items(types)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(dialog: MaterialDialog, itemView: View?, position: Int, text: CharSequence) {
                    mSearchCateTv.text = if (position == 0) "险种" else text
                    // Position 0 clears the filter with "" and restores the placeholder label.
                    // Other positions filter on the exact displayed name.
                    searchParams["ind_name.eq"] = if (position == 0) "" else text
                    resetAndLoad()
                    dialog.dismiss()
                }
            }).build()
    }

    private fun resetAndLoad() {
        pageNum = 1
        requestPage()
    }

    /**
     * No upper bound is checked here. Paging stops only because showInsuranceTypePage disables
     * load-more on the last page.
     */
    private fun incrementPageAndLoad() {
        pageNum += 1
        requestPage()
    }

    /**
     * Both are finished because a reply can come from either a refresh or a load-more.
     */
    private fun finishRefreshing() {
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
    }

    private fun setLoadMoreEnabled(enabled: Boolean) {
        mRefreshLayout.setEnableLoadMore(enabled)
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        // Hides the dialog without dismissing it, so it can be shown again. onDestroy dismisses it
        // for good.
        loadingDialog2.hide()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        loadingDialog2.dismiss()
        super.onDestroy()
    }

    /**
     * Event-bus handler: reloads the current pageNum with the current filters. The message is
     * recycled right after, so it must not be used later.
     */
    @Subscriber(tag = "credit/InsuranceTypeActivity/validate")
    fun onEventMainThread(msg: Message) {
        requestPage()
        msg.recycle()
    }

}
