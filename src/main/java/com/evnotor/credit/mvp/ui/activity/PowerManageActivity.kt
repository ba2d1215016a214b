/*
 * Shows a customer's electricity meters as a horizontal selectable list, along with the selected
 * meter's details and a line chart of its fee and usage records. Loading starts in initData.
 * loadTables queries the meters for the logged-in client id, and the result arrives through
 * showPowerTables. That method selects the first meter and requests its fees, which arrive through
 * showPowerFees. selectedTable is the shared state read by the edit, delete, detail and fee-query
 * paths. A successful delete and an event-bus refresh message both rerun the same chain from
 * loadTables.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.ui.adapter.HorizontalSelectBadgeAdapter
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.utils.chart.LineChartManager
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerPowerManageComponent
import com.evnotor.credit.di.module.PowerManageModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.EleFee
import com.evnotor.credit.http.entity.EleTable
import com.evnotor.credit.mvp.contract.PowerManageContract
import com.evnotor.credit.mvp.presenter.PowerManagePresenter

import kotlinx.android.synthetic.main.credit_activity_power_manage.*

import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber

/**
 * 电表管理
 */
@Route(path = "/credit/PowerManageActivity")
class PowerManageActivity : BaseActivity<PowerManagePresenter>(), PowerManageContract.View {

    /**
     * Taken from the intent extra in initData and handed unchanged to PowerEditActivity; it stays
     * null if the extra is absent.
     */
    private var customerRelatedInfo: CustomerRelatedView? = null
    private lateinit var loadingDialog: LoadingDialog2
    private lateinit var selectAdapter: HorizontalSelectBadgeAdapter<EleTable>
    private lateinit var chartManager: LineChartManager
    /**
     * Null until a meter list arrives or an item is clicked; it keeps its old value when a later
     * list comes back empty.
     */
    private var selectedTable: EleTable? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPowerManageComponent
                .builder()
                .appComponent(appComponent)
                .powerManageModule(PowerManageModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_power_manage
    }

    /**
     * setupViews must run before loadTables, because the table callback uses the lateinit
     * selectAdapter and chartManager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        customerRelatedInfo = intent.getSerializableExtra("key_customer_related_info") as CustomerRelatedView?
        setupViews()
        bindEvent()
        loadTables()
    }

    private fun setupViews() {
        loadingDialog = LoadingDialog2.Builder(this).build()

        selectAdapter = object : HorizontalSelectBadgeAdapter<EleTable>(this) {
            override fun getItemText(item: EleTable): String {
                return item.ele_table_no ?: ""
            }
        }
        selectAdapter.setOnBadgeItemClickAction { item, position ->
            if (position > -1) {
                selectedTable = item
                updateTableInfo()
                loadFeeData()
            }
        }
        mListRv.adapter = selectAdapter
        mListRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        chartManager = LineChartManager(mChart)
    }

    private fun bindEvent() {
        mHeaderBar.setOnRightClick {
            openEdit()
        }
        mAddTv.setClickAction { openEdit() }

        mEditIv.setClickAction {
            // Unlike openEdit, this also passes the current meter, so the editor receives
            // selectedTable alongside the customer info.
            startActivity<PowerEditActivity>("key_customer_related_info" to customerRelatedInfo, "key_ele_table" to selectedTable)
        }

        mDeleteIv.setClickAction {
            MaterialDialog.Builder(this)
                    .negativeText("取消")
                    .positiveText("确定")
                    .content("确定删除该电表？")
                    .onPositive { dialog, which ->
                        deleteSelectedTable()
                        dialog.dismiss()
                    }
                    .build()
                    .show()
        }
    }

    private fun loadTables() {
        // Filters meter rows by customer_id equal to farmId and sorts them by create_time
        // ascending, so index 0 in showPowerTables is the earliest-created meter.
        mPresenter?.getEleTable(
                ApiHelperUtil.buildQueryConditions(
                        "datum_customer_ele_table",
                        hashMapOf("customer_id.eq" to farmId)
                ),
                listOf("\"datum_customer_ele_table.create_time\"(asc)")
        )
    }

    private fun openEdit() {
        startActivity<PowerEditActivity>("key_customer_related_info" to customerRelatedInfo)
    }

    override fun showPowerTables(tables: List<EleTable>?) {
        // On a null or empty list, the chart is cleared, the add prompt is shown, and the list and
        // edit bar are hidden.
        if (tables == null || tables.size < 1) {
            mChart.clear()
            mAddTv.setVisible(true)
            mListRv.setVisible(false)
            mEditLl.setVisible(false)
            return
        }

        mAddTv.setVisible(false)
        mListRv.setVisible(true)
        mEditLl.setVisible(true)
        // The adapter highlight and selectedTable are both set to index 0, so the shown details
        // match the highlighted badge; after a delete, the reload lands on the first remaining
        // meter.
        selectAdapter.setData2(tables.toMutableList())
        selectAdapter.setSelectedPosition(0)
        selectedTable = tables[0]
        updateTableInfo()
        loadFeeData()
    }

    private fun loadFeeData() {
        // Narrows fee rows to the selected meter's credit_ele_table_id and sorts by ele_date
        // ascending, so the chart's x axis runs in date order.
        mPresenter?.getEleFee(
                ApiHelperUtil.buildQueryConditions(
                        "datum_customer_ele_fee",
                        hashMapOf("customer_id.eq" to farmId, "credit_ele_table_id.eq" to selectedTable?.credit_ele_table_id)
                ),
                listOf("\"datum_customer_ele_fee.ele_date\"(asc)")
        )
    }

    override fun showPowerFees(fees: List<EleFee>?) {
        if (fees == null || fees.size < 1) {
            mChart.clear()
            return
        }

        // Three parallel lists get one entry per fee record; two records give two x labels and two
        // values in each series.
        val xList = ArrayList<String>()
        val elFeeList = ArrayList<Float>()
        val elAmountList = ArrayList<Float>()

        fees.forEach {
            xList.add(it.ele_date ?: "")
            elFeeList.add(it.ele_fee)
            elAmountList.add(it.ele_amount)
        }

        // Series order must match the label and colour lists: fees first in green, amounts second
        // in blue.
        val data = ArrayList<ArrayList<Float>>()
        data.add(elFeeList)
        data.add(elAmountList)
        chartManager.setChartData(xList, data, listOf("电费", "用电量"), listOf(Color.GREEN, Color.BLUE))
    }

    @SuppressLint("SetTextI18n")
    private fun updateTableInfo() {
        selectedTable?.let {
            mNameTv.text = "户名：" + (it.ele_table_account ?: "")
            mPhoneTv.text = "联系电话：" + (it.ele_table_phone ?: "")
            mAddressTv.text = "地址：" + (it.ele_table_address ?: "")
            mRemarkTv.text = it.remark ?: ""
        }
        // The remark view is hidden only when remark is null; an empty remark stays visible as
        // blank text.
        mRemarkTv.setVisible(selectedTable?.remark != null)
    }

    private fun deleteSelectedTable() {
        // Sends an empty id when no meter is selected.
        mPresenter?.deleteEleTable(selectedTable?.credit_ele_table_id ?: "")
    }

    /**
     * Runs after a delete succeeds; the reload reselects the first meter or shows the add prompt
     * if none are left.
     */
    override fun showPowerRefresh() {
        showMessage("删除成功！")
        loadTables()
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        // Uses hide rather than dismiss, so the same dialog can be shown again; onDestroy
        // dismisses it for good.
        loadingDialog.hide()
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

    @Subscriber(tag = "credit/PowerManageActivity/refresh")
    fun onEventMainThread(msg: Message) {
        loadTables()
        msg.recycle()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Read through the PrefsUtil delegate under login_client_id with an empty default; it is the
     * customer_id filter in both queries.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")
}
