/*
 * Shows a farm's income, expense and balance as a pie chart with percentage and amount rows,
 * optionally limited to a date range. initData sets up the chart and click handlers, adds the farm
 * filter and starts loading. Each load is a chain of two presenter requests: the income result in
 * showGroupFuncs triggers the expense request, and the expense result in showFuncGroupDetails
 * redraws the chart. queryParams is the shared filter state: the date dialog rewrites its
 * create_time entries and reloads, and the income and expense rows pass those same entries to
 * RecordListActivity.
 */
package com.evnotor.account.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.account.R
import com.evnotor.account.di.component.DaggerOperateAnalysisComponent
import com.evnotor.account.di.module.OperateAnalysisModule
import com.evnotor.account.mvp.contract.OperateAnalysisContract
import com.evnotor.account.mvp.presenter.OperateAnalysisPresenter
import com.evnotor.account.utils.AccountUtil
import com.evnotor.commonres.widgets.dialog.DateRangeSelectDialog
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.http.entity.GroupFunc
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.PrefsUtil

import java.text.DecimalFormat

import kotlin.math.abs

import kotlinx.android.synthetic.main.account_activity_operate_analysis.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * 经营分析
 */
class OperateAnalysisActivity : BaseActivity<OperateAnalysisPresenter>(), OnChartValueSelectedListener,
    OperateAnalysisContract.View {

    /**
     * 日期选择对话框
     */
    private val mDateTimeDialog by lazy { DateRangeSelectDialog.newInstance() }

    /**
     * 所属农场ID
     */
    private val farmId: String by PrefsUtil("login_client_id", "")

    /**
     * 查询参数
     */
    private var queryParams = HashMap<String, Any>()

    /**
     * 初始化ComponentInject依赖注入
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity passed to the module as its view, then
        // injects dependencies into this activity.
        DaggerOperateAnalysisComponent.builder()
            .appComponent(appComponent)
            .operateAnalysisModule(
                OperateAnalysisModule(
                    this
                )
            )
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.account_activity_operate_analysis

    /**
     * Order matters: the chart and dialog listener are ready before any data can arrive, and
     * farm_id.eq is in queryParams before requestRecords builds conditions from it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initChart()
        bindEvents()
        queryParams["farm_id.eq"] = farmId
        requestRecords()
    }

    /**
     * 初始化扇形图表
     */
    private fun initChart() {
        // 初始化日期选择对话框
        mDateTimeDialog.setOnDateRangeSelectListener(object :
            DateRangeSelectDialog.OnDateRangeSelectListener {
            override fun onSelected(
                startYear: Int,
                startMonth: Int,
                startDay: Int,
                endYear: Int,
                endMonth: Int,
                endDay: Int
            ) {
                // Shows the picked range on the filter label and switches it to the primary color,
                // so an active filter looks different from the muted reset state.
                mOaFilterTv.text =
                    AccountUtil.formatDateRange(startYear.toString(), startMonth.toString(), startDay.toString(), endYear.toString(), endMonth.toString(), endDay.toString())

                mOaFilterTv.setTextColor(ContextCompat.getColor(this@OperateAnalysisActivity, R.color.common_color_primary))
                // 设置查询条件
                queryParams["create_time.gte"] = "${startYear}-${AccountUtil.padNumber(startMonth)}-${AccountUtil.padNumber(startDay)}"
                // Both bounds are zero-padded year-month-day strings; the end gets 23:59:59 so
                // records from anywhere in the last day still match the less-or-equal condition.
                queryParams["create_time.lte"] = "${endYear}-${AccountUtil.padNumber(endMonth)}-${AccountUtil.padNumber(endDay)} 23:59:59"
                requestRecords()
            }

            override fun onReset() {
                mOaFilterTv.text = "按时间查询"
                mOaFilterTv.setTextColor(ContextCompat.getColor(this@OperateAnalysisActivity, R.color.common_color_text_muted))
                // The date keys are kept but set to empty strings rather than removed, and these
                // empty values are also what the record list screens receive afterwards.
                queryParams["create_time.gte"] = ""
                queryParams["create_time.lte"] = ""
                requestRecords()
            }

            override fun onDismiss() {}
        })

        val description = Description()
        description.text = ""
        // Slice values are shown as shares of the whole, which pairs with the PercentFormatter set
        // in updateChart; the description label is blanked.
        mOaChart.setUsePercentValues(true)
        mOaChart.description = description
        mOaChart.setExtraOffsets(5F, 10F, 5F, 5F)
        mOaChart.dragDecelerationFrictionCoef = 0.95f

        mOaChart.isDrawHoleEnabled = true

        mOaChart.setDrawCenterText(true)

        // 设置中心圆背景透明度
        mOaChart.setTransparentCircleColor(Color.WHITE)
        mOaChart.setTransparentCircleAlpha(110)
        // 设置中心圆半径大小
        mOaChart.holeRadius = 58f
        // 设置中心圆环半径大小
        mOaChart.transparentCircleRadius = 62f

        mOaChart.isRotationEnabled = true
        // 点击后高亮显示
        mOaChart.isHighlightPerTapEnabled = true
        // Tapping a slice calls onValueSelected, which writes that slice's value and label into
        // the center hole.
        mOaChart.setOnChartValueSelectedListener(this)
        mOaChart.setNoDataText("没有数据")
        // 显示图表时的加载动画
        mOaChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)

        val legend = mOaChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        // The legend is turned off, so slices are named only through the center text and the
        // amount rows.
        legend.isEnabled = false
        legend.isWordWrapEnabled = false
    }

    /**
     * 绘制中心文字
     */
    private fun setCenterText(pieEntry: PieEntry) {
        val label = pieEntry.label
        val value = "${pieEntry.value}"
        val s = SpannableString("${value}\n${label}")
        // The text is the value, a newline, then the label, so the label is the last label.length
        // characters. For value 100.0 and label 收入 the length is 8 and start is 6: the label gets
        // the light color, and characters 0 to 5 are enlarged 1.5 times and bolded.
        val start = s.length - label.length
        val end = s.length
        s.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.common_color_text_light
                )
            ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 字符串前部的比例大小
        s.setSpan(RelativeSizeSpan(1.5f), 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 字符串前部加粗
        s.setSpan(
            StyleSpan(Typeface.BOLD), 0, start,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mOaChart.centerText = s
    }

    /**
     * The cast holds because updateChart only ever adds PieEntry objects to this chart.
     */
    override fun onValueSelected(e: Entry?, highlight: Highlight?) {
        // 中心圆内绘制文字
        setCenterText(e as PieEntry)
    }

    override fun onNothingSelected() {}

    /**
     * Income and expense totals, filled one after the other by the two presenter callbacks and
     * read by updateChart; both start at zero.
     */
    private var inSum = 0F
    private var outSum = 0F
    /**
     * 更新饼图的显示数据
     */
    @SuppressLint("SetTextI18n")
    private fun updateChart() {
        val entries = ArrayList<PieEntry>()

        // The balance can be negative but a slice cannot, so the chart uses its absolute value
        // while the balance row shows the signed number.
        val remainSum = inSum - outSum
        val remainSumForChart = abs(remainSum)

        // The three slices are scaled against their own sum. Example: income 100 and expense 150
        // give balance -50, chart value 50 and total 300, so the rows read 33.33%, 50.00% and
        // 16.67%.
        val totalCount = inSum + outSum + remainSumForChart

        entries.add(PieEntry(this.inSum, "收入"))
        entries.add(PieEntry(this.outSum, "支出"))
        entries.add(PieEntry(remainSumForChart, "余额"))

        var inSumPercent = "0%"
        var outSumPercent = "0%"
        var remainSumPercent = "0%"

        val decimalFormat = DecimalFormat("#.00%")
        // When every total is zero, the percentages stay at 0% and no division happens.
        if (totalCount > 0) {
            inSumPercent = decimalFormat.format(this.inSum / totalCount)
            outSumPercent = decimalFormat.format(this.outSum / totalCount)
            remainSumPercent = decimalFormat.format(remainSumForChart / totalCount)
        }
        mOaItemInPerTv.text = inSumPercent
        mOaItemInFundIv.text = "%.2f".format(this.inSum)

        mOaItemOutPerTv.text = outSumPercent
        mOaItemOutFundIv.text = "%.2f".format(this.outSum)

        mOaItemRemainPerTv.text = remainSumPercent
        mOaItemRemainFundIv.text = "%.2f".format(remainSum)

        // A negative balance uses the danger color, while zero or positive uses the success color;
        // the balance slice below follows the same rule.
        val remainColor = if (remainSum < 0) ContextCompat.getColor(this, R.color.common_color_status_danger) else ContextCompat.getColor(this, R.color.common_color_status_success)
        mOaItemRemainFundIv.setTextColor(remainColor)

        val dataSet = PieDataSet(entries, "经营分析")
        // 设置相邻两个扇形图之间的距离，该边距不包括中心的圆圈面积
        dataSet.sliceSpace = 3F
        dataSet.selectionShift = 5F
        // 扇型图外部数据连线面积百分比
        dataSet.valueLinePart1OffsetPercentage = 80f
        // 数据连线距离图形片内 部边界的距离，为百分数
        dataSet.valueLinePart1Length = 0.2f
        // 数据连线中间部分占饼图半径的百分比
        dataSet.valueLinePart2Length = 0.4f
        // 数据连线的显示方式
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        // These are color resource ids, not color values; setColors with a context resolves them
        // in the same order as the income, expense and balance entries.
        val mColors = IntArray(3)
        mColors[0] = R.color.common_color_status_info
        mColors[1] = R.color.common_color_status_warning
        mColors[2] = if (remainSum < 0) R.color.common_color_status_danger else R.color.common_color_status_success

        dataSet.setColors(mColors, this)

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(12F)

        // 设置百分比字体颜色
        pieData.setValueTextColor(Color.BLACK)

        setCenterText(PieEntry(this.inSum, "收入"))

        // After each redraw the center shows the income total, replacing any slice tapped earlier,
        // and highlightValues(null) clears the old highlight to match.
        mOaChart.data = pieData
        mOaChart.highlightValues(null)
        mOaChart.notifyDataSetChanged()
        mOaChart.invalidate()
    }

    private fun bindEvents() {
        mOaFilterLl.setClickAction() {
            showDialog(mDateTimeDialog)
        }
        // Income opens as type 1 and expense as type 2, each passing the current date bounds.
        // These bounds are absent before any selection and empty after a reset.
        mOaItemInRl.setClickAction() {
            this@OperateAnalysisActivity.startActivity<RecordListActivity>(
                "key_account_record_type" to 1,
                "key_account_record_time_start" to queryParams["create_time.gte"],
                "key_account_record_time_end" to queryParams["create_time.lte"]
            )
        }
        mOaItemOutRl.setClickAction() {
            this@OperateAnalysisActivity.startActivity<RecordListActivity>(
                "key_account_record_type" to 2,
                "key_account_record_time_start" to queryParams["create_time.gte"],
                "key_account_record_time_end" to queryParams["create_time.lte"]
            )
        }
    }

    /**
     * Conditions from the latest requestRecords call, kept so the expense request uses the same
     * filter as the income request it follows.
     */
    private var recordRequest: List<String> = ArrayList()

    /**
     * 获取收支记录汇总数据
     */
    private fun requestRecords() {

        this.recordRequest = ApiHelperUtil.buildQueryConditions("account_record", queryParams)
        // Only the first request is sent here; the second is sent from showGroupFuncs once the
        // first result has arrived.
        mPresenter?.loadGroupSums(this.recordRequest, 1)
    }

    override fun showGroupFuncs(groups: List<GroupFunc>) {
        // An empty result counts as zero income; the second request is sent either way.
        this.inSum = 0F
        // Only the first group's p is taken as the income total; any further groups are ignored.
        if (groups.size > 0) {
            val group = groups[0]
            this.inSum = group.p
        }
        mPresenter?.loadGroupSums(this.recordRequest, 2)
    }

    override fun showFuncGroupDetails(groups: List<GroupFunc>) {
        // An empty result counts as zero expense; the chart is redrawn either way.
        this.outSum = 0F
        // As with income, only the first group's p is used, here as the expense total; this
        // finishes the chain started by requestRecords.
        if (groups.size > 0) {
            val group = groups[0]
            this.outSum = group.p
        }
        updateChart()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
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

    fun onEmptyResult() {
    }
}
