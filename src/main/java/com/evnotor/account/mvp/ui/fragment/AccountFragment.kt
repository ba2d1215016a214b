/*
 * Home screen of the accounting module. initData wires the recent-record list and the entry
 * buttons, then loadData sends four requests: the first 10 records newest first, the group sums
 * for kinds 1 and 2, and the farm's service relations. The sums arrive through showFuncGroups and
 * showSubFuncGroups. serviceFarm is shared state: showFarms sets it, and the report and provider
 * buttons read it, so a tap before it arrives passes null extras. showFarms chains a tax-view
 * request whose result fills the provider and tax lines. loadData runs again on the refresh event
 * and after a delete.
 */
package com.evnotor.account.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.account.R
import com.evnotor.account.app.AccountConstant
import com.evnotor.account.app.AccountEventBusHub
import com.evnotor.account.di.component.DaggerAccountComponent
import com.evnotor.account.di.module.AccountModule
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.http.entity.FarmTaxView
import com.evnotor.account.http.entity.ServiceFarm
import com.evnotor.account.mvp.contract.AccountContract
import com.evnotor.account.mvp.presenter.AccountPresenter
import com.evnotor.account.mvp.ui.activity.OperateAnalysisActivity
import com.evnotor.account.mvp.ui.activity.RecordEditActivity
import com.evnotor.account.mvp.ui.activity.RecordInfoActivity
import com.evnotor.account.mvp.ui.activity.RecordListActivity
import com.evnotor.account.mvp.ui.activity.ReportDownloadActivity
import com.evnotor.account.mvp.ui.activity.ServiceProviderActivity
import com.evnotor.account.mvp.ui.activity.SpecialFundActivity
import com.evnotor.account.mvp.ui.adapter.AccountRecordAdapter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.GroupFunc
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.account_fragment_account.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.simple.eventbus.Subscriber

/**
 * 记账首页：收支合计、我的记账服务商与税务提醒、最近的记账记录，以及各记账功能的入口。
 */
class AccountFragment : BaseFragment<AccountPresenter>(), AccountContract.View {

    /**
     * Read from preferences under login_client_id, default empty. It is used as the farm_id.eq
     * filter in every query here.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")
    private lateinit var mAdapter: AccountRecordAdapter
    /**
     * Stays null until showFarms runs, and becomes null again if that call returns no relation.
     */
    private var serviceFarm: ServiceFarm? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .accountModule(AccountModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.account_fragment_account, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = AccountRecordAdapter(context!!)
        // The cast holds because showRecordPage is the only place that fills this adapter, and it
        // fills it only with AccountRecord items.
        mAdapter.setOnItemClickAction { item, _ -> openRecord(item as AccountRecord) }
        mAdapter.setOnRecordDetailAction { item, _ -> openRecord(item) }
        // Deletion goes through a confirm dialog. The presenter receives a map holding only the
        // record id (null becomes ""), the list position, and the image list parsed from
        // detail_images. It then reports back through updatePage.
        mAdapter.setOnRecordDeleteAction { item, position ->
            MaterialDialog.Builder(context!!)
                    .content("确定删除？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onPositive { _, _ ->
                        mPresenter?.saveMasterTable(hashMapOf("account_record_id" to (item.account_record_id ?: "")), position, ApiHelperUtil.parseStringList(item.detail_images))
                    }
                    .show()
        }
        mAfRecordRv.layoutManager = LinearLayoutManager(context)
        mAfRecordRv.adapter = mAdapter

        mAfAddTv.setClickAction { activity?.startActivity<RecordEditActivity>() }
        mAfListTv.setClickAction { activity?.startActivity<RecordListActivity>() }
        mAfAnalysisTv.setClickAction { activity?.startActivity<OperateAnalysisActivity>() }
        mAfFundTv.setClickAction { activity?.startActivity<SpecialFundActivity>() }
        // If serviceFarm is not loaded yet, the extra is null, and ReportDownloadActivity then
        // queries with biz_class.eq set to null.
        mAfReportTv.setClickAction {
            activity?.startActivity<ReportDownloadActivity>(AccountConstant.bizClassKey to serviceFarm?.biz_class)
        }
        mAfProviderLl.setClickAction {
            activity?.startActivity<ServiceProviderActivity>(AccountConstant.serviceProviderIdKey to serviceFarm?.service_id)
        }
        loadData()
    }

    override fun setData(data: Any?) {
    }

    private fun loadData() {
        // One farm condition built for account_record is shared by the record page and both sum
        // requests.
        val farmCondition = ApiHelperUtil.buildQueryConditions("account_record", hashMapOf("farm_id.eq" to farmId))
        // Always requests page 1 with 10 rows, so this list shows at most the ten newest records.
        mPresenter?.loadAccountRecordPage(1, 10, "account_record", farmCondition, listOf("\"account_record.create_time\"(desc)"))
        mPresenter?.loadGroupSums(farmCondition, 1)
        mPresenter?.loadGroupSums(farmCondition, 2)
        mPresenter?.getServiceFarm(ApiHelperUtil.buildQueryConditions("service_farm_list", hashMapOf("farm_id.eq" to farmId)))
    }

    private fun openRecord(record: AccountRecord) {
        // Only the exact string "1" opens RecordInfoActivity. Any other value, including null,
        // opens the editor with the record.
        if (record.is_created_account == "1") {
            activity?.startActivity<RecordInfoActivity>(AccountConstant.recordInfoKey to record)
        } else {
            activity?.startActivity<RecordEditActivity>(AccountConstant.recordInfoKey to record)
        }
    }

    /**
     * Runs for any event posted with this tag; the Message content is ignored.
     */
    @Subscriber(tag = AccountEventBusHub.accountFragmentRefresh)
    fun onRefresh(msg: Message) {
        loadData()
    }

    override fun showRecordPage(data: BasePageResponse<AccountRecord>) {
        mAdapter.setData2(ArrayList<Any>(data.data ?: emptyList()))
        // Checks the adapter's count after the update, so both a null data list and an empty one
        // show the empty label.
        mAfEmptyTv.visibility = if (mAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun resetList() {
        mAdapter.setData2(ArrayList())
        mAfEmptyTv.visibility = View.VISIBLE
    }

    override fun showFuncGroups(data: List<GroupFunc>) {
        // Only the first group's p is shown, with two decimals; no group shows "0.00", and 12.5
        // shows "12.50".
        mAfInSumTv.text = "%.2f".format(data.firstOrNull()?.p ?: 0f)
    }

    override fun showSubFuncGroups(data: List<GroupFunc>) {
        mAfOutSumTv.text = "%.2f".format(data.firstOrNull()?.p ?: 0f)
    }

    /**
     * The farm's first service relation is its accounting provider; its tax reminders come from
     * farm_tax_view.
     */
    override fun showFarms(data: List<ServiceFarm>?) {
        // Only the first relation is kept, even when several are returned.
        serviceFarm = data?.firstOrNull()
        if (serviceFarm == null) {
            mAfProviderTv.text = getString(R.string.account_no_provider)
            mAfTaxTv.text = ""
        } else {
            // Requests page 1 with a single row, and only when a relation exists. The provider
            // name is filled from that row in showFarmTaxPage.
            mPresenter?.loadFarmTaxPage(1, 1, ApiHelperUtil.buildQueryConditions("farm_tax_view", hashMapOf("farm_id.eq" to farmId)))
        }
    }

    override fun showFarmTaxPage(data: BasePageResponse<FarmTaxView>) {
        // With no tax row it returns early, so the provider and tax lines keep whatever they
        // showed before.
        val tax = data.data?.firstOrNull() ?: return
        mAfProviderTv.text = tax.service_name
        // A missing tax number shows as empty, and missing day counts show as "-".
        mAfTaxTv.text = getString(R.string.account_tax_days, tax.tax_no ?: "", tax.state_days ?: "-", tax.land_days ?: "-")
    }

    /**
     * Called after a record was deleted: reloads the overview.
     */
    override fun updatePage(pageNum: Int, pageSize: Int) {
        loadData()
    }

    override fun showMessage(message: String) {
        activity?.toast(message)
    }
}
