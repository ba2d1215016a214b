/*
 * Shows a paged list of account records filtered by record type, farm id and an optional
 * creation-time range, and lets the user open, delete and refresh them. initData reads the intent
 * into queryParams, wires the refresh layout and adapter, hooks up the date dialog and then issues
 * the first request. Every reload goes through loadRecords, which sends the current pageNum,
 * pageSize and queryParams to the presenter. The presenter answers through showRecordPage,
 * resetList or updatePage. pageNum is shared state: refresh, filter changes, events and deletions
 * set it to 1, load-more increments it, and showRecordPage reads it to decide between replacing
 * and appending rows.
 */
package com.evnotor.account.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.account.R
import com.evnotor.account.di.component.DaggerRecordListComponent
import com.evnotor.account.di.module.RecordListModule
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.mvp.contract.RecordListContract
import com.evnotor.account.mvp.presenter.RecordListPresenter
import com.evnotor.account.mvp.ui.adapter.AccountRecordAdapter
import com.evnotor.account.utils.AccountUtil
import com.evnotor.commonres.widgets.dialog.DateRangeSelectDialog
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.showError
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil

import kotlinx.android.synthetic.main.account_activity_record_list.*
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

class RecordListActivity : BaseActivity<RecordListPresenter>(), RecordListContract.View {
    private lateinit var mAdapter: AccountRecordAdapter
    /**
     * Set from the latest page response and compared with pageNum to decide whether load-more
     * stays enabled.
     */
    private var totalPages: Int = 0

    /**
     * Read through the PrefsUtil delegate under "login_client_id", falling back to an empty
     * string, and sent as the farm_id.eq condition.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")

    /**
     * Built on first access, which happens in initDateRangeDialog when the listener is attached.
     */
    private val mDateTimeDialog: DateRangeSelectDialog by lazy {
        DateRangeSelectDialog.newInstance()
    }


    private var pageNum = 1
    private var pageSize = 10
    /**
     * Keys take the form "column.operator", such as "create_time.gte", and are turned into
     * conditions by ApiHelperUtil.buildQueryConditions.
     */
    private var queryParams = HashMap<String, Any>()
    private var recordType = ""

    private lateinit var loadService: LoadService<*>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecordListComponent
            .builder()
            .appComponent(appComponent)
            .recordListModule(RecordListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.account_activity_record_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        initFilter()
        initRefreshLayout()
        initDateRangeDialog()
        loadRecords()
        bindEvent()
    }

    private fun initFilter() {
        // An intent value of 0, or a missing extra, gives an empty type value. A value of 1 gives
        // "1", and any other number gives "2".
        recordType = when (getIntent().getIntExtra("key_account_record_type", 0)) {
            0 -> {
                this.mHeadBar.setTitle("记账列表")
                ""
            }
            1 -> {
                this.mHeadBar.setTitle("收入列表")
                "1"
            }
            else -> {
                this.mHeadBar.setTitle("支出列表")
                "2"
            }
        }
        queryParams.put("account_record_type.eq", recordType)
        queryParams.put("farm_id.eq", farmId)

        val startTime = getIntent().getStringExtra("key_account_record_time_start")
        val endTime = getIntent().getStringExtra("key_account_record_time_end")
        var timeStr = ""
        // Both bounds are taken from the intent; with both, the label shows the range as the date
        // filter does.
        if (startTime != null && startTime.isNotEmpty()) {
            queryParams.put("create_time.gte", startTime)
            // Only the first ten characters, the yyyy-MM-dd part, are kept for the label.
            timeStr = startTime.substring(0, 10)
        }
        if (endTime != null && endTime.isNotEmpty()) {
            queryParams.put("create_time.lte", endTime)
            // With both bounds present, joining and splitting on "-" yields six parts: start year,
            // month and day, then end year, month and day. With only an end time, timeStr is
            // empty, so the branch below takes the end date alone and never indexes days.
            val days = (timeStr + "-" + endTime.substring(0, 10)).split("-")
            timeStr = if (timeStr.isEmpty()) endTime.substring(0, 10) else AccountUtil.formatDateRangeStr(days[0], days[1], days[2], days[3], days[4], days[5])
        }

        // If no time came in, the label keeps its default text from the layout.
        if (timeStr.length > 0) {
            this.mFilterTv.text = timeStr
        }

    }

    private fun initRefreshLayout() {
        // Going back to page 1 makes showRecordPage replace the adapter data instead of appending.
        this.mRefreshLayout.setOnRefreshListener { // 刷新
            pageNum = 1
            loadRecords()
        }
        this.mRefreshLayout.setOnLoadMoreListener {  // 加载
            // The page number is incremented before the request, so showRecordPage sees pageNum
            // above 1 and appends.
            pageNum++
            loadRecords()
        }

        mAdapter = AccountRecordAdapter(context = this)
        mAdapter.setOnRecordDeleteAction { item, position ->
            // 删除点击
            MaterialDialog.Builder(this)
                .negativeText("取消")
                .positiveText("确认")
                .content("确定删除？")
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        // Passes the record id (an empty string if it is null), the adapter
                        // position and the parsed image list to the presenter. The result comes
                        // back through updatePage.
                        mPresenter?.loadRecordCount(hashMapOf("account_record_id" to (item.account_record_id
                                ?: "")), position, ApiHelperUtil.parseStringList(item.detail_images))
                        dialog.dismiss()
                    }
                })
                .build()
                .show()
        }
        mAdapter.setOnItemClickAction { item, position ->
            // 明细点击
            openRecordPage(item as AccountRecord)
        }
        mAdapter.setOnRecordDetailAction { item, position ->
            // 明细点击
            openRecordPage(item)
        }
        mRecycleView.layoutManager = LinearLayoutManager(this)
        mRecycleView.adapter = mAdapter

        // Wrapping the recycler view lets showRecordPage and resetList switch between the success,
        // empty and error views.
        loadService = LoadSir.getDefault().register(mRecycleView)
    }

    private fun openRecordPage(record: AccountRecord) {
        // 打开新增或查看
        when (record.is_created_account) {
            "1" -> startActivity<RecordInfoActivity>("key_account_record_info" to record)
            else -> startActivity<RecordEditActivity>("key_account_record_info" to record)
        }
    }

    private fun initDateRangeDialog() {
        mDateTimeDialog.setOnDateRangeSelectListener(object : DateRangeSelectDialog.OnDateRangeSelectListener {
            override fun onReset() {
                this@RecordListActivity.mFilterTv.text = "按时间查询"
                this@RecordListActivity.mFilterTv.setTextColor(ContextCompat.getColor(this@RecordListActivity, R.color.common_color_text_muted))

                // The range is cleared by writing empty strings, so both keys stay in queryParams.
                queryParams.put("create_time.gte", "")
                queryParams.put("create_time.lte", "")

                // pageNum is reset here and in onSelected, so the filtered query starts from page 1.
                pageNum = 1
                loadRecords()
            }

            override fun onSelected(start_year: Int, start_month: Int, start_day: Int, end_year: Int, end_month: Int, end_day: Int) {

                mFilterTv.text = AccountUtil.formatDateRangeStr(start_year.toString(), start_month.toString(), start_day.toString(),
                        end_year.toString(), end_month.toString(), end_day.toString())
                mFilterTv.setTextColor(ContextCompat.getColor(this@RecordListActivity, R.color.common_color_primary))

                // parseNumber is applied to the month and day before joining. The end bound gets "
                // 23:59:59" so that records created during the end day are still included.
                queryParams.put("create_time.gte", start_year.toString() + "-" + AccountUtil.parseNumber(start_month) + "-" + AccountUtil.parseNumber(start_day))
                queryParams.put("create_time.lte", end_year.toString() + "-" + AccountUtil.parseNumber(end_month) + "-" + AccountUtil.parseNumber(end_day) + " 23:59:59")
                pageNum = 1

                loadRecords()
            }

            override fun onDismiss() {
            }
        })
    }

    private fun bindEvent() {
        this.mFilterLl.setClickAction {
            // 选择时间
            showDialog(mDateTimeDialog)
        }
    }

    private fun loadRecords() {
        // Results are sorted by account_record.create_time in descending order, so the newest
        // records come first.
        mPresenter?.loadRecords(
                pageNum, pageSize,
                "account_record",
                ApiHelperUtil.buildQueryConditions("account_record", queryParams),
                listOf("\"account_record.create_time\"(desc)")
        )
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    @Subscriber(tag = "account/RecordListActivity/refresh")
    fun onEventMainThread(msg: Message) {
        // Load-more is enabled again because an earlier last page may have turned it off.
        this@RecordListActivity.pageNum = 1
        this@RecordListActivity.mRefreshLayout.setEnableLoadMore(true)
        loadRecords()
        // The Message goes back to the pool and must not be used after this call.
        msg.recycle()
    }

    override fun killMyself() {
        this.finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showRecordPage(t: BasePageResponse<AccountRecord>) {
        // Both indicators are stopped because this response may come from either a refresh or a
        // load-more.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()

        this@RecordListActivity.totalPages = t.totalPages

        if (t.data != null && t.data!!.size > 0) {
            // Pages after the first are appended. Page 1 replaces the list with a new ArrayList
            // copy of the data.
            if (pageNum != 1) {
                mAdapter.addData(t.data!!)
            } else {
                mAdapter.setData2(ArrayList<Any>(t.data!!))
            }

            // With totalPages 3, pages 1 and 2 leave load-more on and page 3 turns it off.
            if (pageNum >= this@RecordListActivity.totalPages) {
                mRefreshLayout.setEnableLoadMore(false) // 加载完毕
            } else {
                mRefreshLayout.setEnableLoadMore(true)  // 能加载 (尚未满)
            }

            loadService.showSuccess()
        } else {
            // A null or empty page turns off load-more and shows the empty view.
            mRefreshLayout.setEnableLoadMore(false)
            loadService.showEmpty()
        }
    }

    /**
     * On failure, both indicators are stopped, load-more is disabled and the error view is shown.
     */
    override fun resetList() {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()

        mRefreshLayout.setEnableLoadMore(false)

        loadService.showError()
    }

    override fun updatePage(code: Int, position: Int) {
        // The list reloads from the first page whatever code and position hold.
        pageNum = 1
        loadRecords()
    }
}
