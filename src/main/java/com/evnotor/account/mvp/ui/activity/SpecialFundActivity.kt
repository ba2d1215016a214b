/*
 * Shows how a farm's special funds split across four amounts for one accounting month, as a pie
 * chart plus four rows of percentage and amount. initData builds a year-month picker and sets up
 * the chart. It then applies a default filter for the current month and the stored farm id, and
 * asks the presenter for the report. showFundSummary is the contract callback that fills the rows
 * and the chart. Tapping a slice rewrites the chart's center text, and picking a month overwrites
 * the period keys in mFilterParams and reloads.
 */
package com.evnotor.account.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import cn.qqtheme.framework.picker.DatePicker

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
import com.jess.arms.utils.DeviceUtils
import com.evnotor.account.R
import com.evnotor.account.di.component.DaggerSpecialFundComponent
import com.evnotor.account.di.module.SpecialFundModule
import com.evnotor.account.mvp.contract.SpecialFundContract
import com.evnotor.account.mvp.presenter.SpecialFundPresenter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.PrefsUtil

import kotlinx.android.synthetic.main.account_activity_special_fund.*

import java.text.DecimalFormat
import java.util.Calendar

class SpecialFundActivity : BaseActivity<SpecialFundPresenter>(),
        SpecialFundContract.View,
        OnChartValueSelectedListener {

    /**
     * Read through the PrefsUtil delegate under "login_client_id", and sent as the farm filter on
     * every request.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")
    /**
     * Query conditions, keyed by field name plus an operator suffix. The same map is reused, so
     * picking a month replaces both period entries while "farm_id.eq" stays.
     */
    private var mFilterParams: HashMap<String,Any> = HashMap()
    /**
     * Assigned in initData before bindEvent runs, so the click handler never sees it
     * uninitialized.
     */
    private lateinit var mDatePick: DatePicker

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSpecialFundComponent
                .builder()
                .appComponent(appComponent)
                .specialFundModule(SpecialFundModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.account_activity_special_fund

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        //初始化日期选择器
        val currentYear = DateTimeUtil.currentYear()
        val currentMonth = DateTimeUtil.currentMonth()
        // Selectable months run from January 2017 to the current month, and the current month
        // starts selected.
        mDatePick = DatePicker(this, 1).apply {
            setCanceledOnTouchOutside(true)
            setUseWeight(true)
            setTopPadding(DeviceUtils.dpToPixel(this@SpecialFundActivity,10f).toInt())
            setSelectedItem(currentYear, currentMonth)
            setRangeStart(2017, 1)
            setRangeEnd(currentYear, currentMonth)
            setResetWhileWheel(false)
            setOnDatePickListener(DatePicker.OnYearMonthPickListener { year, month ->
                mFilterParams["account_period_year.like"] = "$year%"
                mFilterParams["account_period_num.eq"] = month
                mSfFilterTv.text = "${year}年${month.toInt()}月"
                loadReport()
            })
        }
        //初始化图表
        mSfChart.apply {
            // Each slice is drawn as its share of the sum of all four entries, which
            // PercentFormatter then prints with a percent sign.
            setUsePercentValues(true)
            description = Description().apply { setText("") }
            setExtraOffsets(5f, 10f, 5f, 5f)
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setDrawCenterText(true)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // With a 58 hole and a 62 transparent circle, a 4-unit translucent ring shows around
            // the center text.
            holeRadius = 58f
            transparentCircleRadius = 62f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
            // Slice taps are routed to onValueSelected, which rewrites the center label.
            setOnChartValueSelectedListener(this@SpecialFundActivity)
            setNoDataText("没有数据")
            animateY(1400, Easing.EasingOption.EaseInOutQuad)
            legend.run {
                setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
                setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
                setOrientation(Legend.LegendOrientation.VERTICAL)
                setWordWrapEnabled(false)
                // The legend is aligned first and then disabled, so it is not drawn.
                setEnabled(false)
            }
        }
        // initDefaultFilter must run before loadReport so the first request already carries the
        // farm id and period.
        bindEvent()
        initDefaultFilter()
        loadReport()
    }

    @SuppressLint("SetTextI18n")
    private fun initDefaultFilter() {
        mFilterParams["farm_id.eq"] = farmId
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the same range the picker uses.
        val month = calendar.get(Calendar.MONTH) + 1
        mFilterParams["account_period_year.like"] = "${year}%"
        mFilterParams["account_period_num.eq"] = "$month"
        mSfFilterTv.text = "${year}年${month}月"
    }

    /**
     * Every entry the chart holds is built as a PieEntry in showFundPie, so the tapped slice's
     * value and label go straight to the center.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) = setCenterLabel(e as PieEntry)

    override fun onNothingSelected() {
    }

    private fun bindEvent(){
        mSfFilterLl.setClickAction {
            mDatePick.show()
        }
    }

    private fun loadReport(){
        // Turns the whole filter map into query conditions for "report_head". The answer arrives
        // later through showFundSummary.
        mPresenter?.getSpecialFund("report_head",
                ApiHelperUtil.buildQueryConditions("report_head", mFilterParams))
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showFundSummary(inAccount: Float, outAccount: Float, remainAccount: Float, unUseAccount: Float) {
        showFundPie(inAccount, outAccount, remainAccount, unUseAccount)
    }
    /**
     * 显示专项资金占比情况
     */
    private fun showFundPie(inAccount: Float, outAccount: Float, remainAccount: Float, unUseAccount: Float) {
        // The sum is the denominator for all four percentages. When it is not positive, each row
        // keeps "0%" and no division is done.
        val totalAccount = inAccount + outAccount + remainAccount + unUseAccount
        var inPercentValue = "0%"
        var outPercentValue = "0%"
        var remainPercentValue = "0%"
        var unUsePercentValue = "0%"
        if (totalAccount > 0) {
            // The pattern multiplies by 100 and keeps two decimals, so 30 of 120 gives 0.25, shown
            // as "25.00%". Shares under 1% have no leading digit: 0.005 gives ".50%".
            val decimalFormat = DecimalFormat("#.00%")
            inPercentValue = decimalFormat.format(inAccount / totalAccount)
            outPercentValue = decimalFormat.format(outAccount / totalAccount)
            remainPercentValue = decimalFormat.format(remainAccount / totalAccount)
            unUsePercentValue = decimalFormat.format(unUseAccount / totalAccount)
        }
        mSfItemInPerTv.text = inPercentValue
        // Amounts are shown with two decimals using the default locale's format.
        mSfItemInFundIv.text = String.format("%.2f", inAccount)
        mSfItemOutPerTv.text = outPercentValue
        mSfItemOutFundIv.text = String.format("%.2f", outAccount)
        mSfItemRemainPerTv.text = remainPercentValue
        mSfItemRemainFundIv.text = String.format("%.2f", remainAccount)
        mSfItemUnUsePerTv.text = unUsePercentValue
        mSfItemUnUseFundIv.text = String.format("%.2f", unUseAccount)
        val dataList = ArrayList<PieEntry>()
        val inAccountEntry = PieEntry(inAccount, "收到资金")
        val outAccountEntry = PieEntry(outAccount, "还款资金")
        // remainAccount is shown under the used-funds label, matching the mSfItemRemain rows
        // above.
        val remainAccountEntry = PieEntry(remainAccount, "已使用资金")
        val unUseAccountEntry = PieEntry(unUseAccount, "未使用资金")
        dataList.add(inAccountEntry)
        dataList.add(outAccountEntry)
        dataList.add(remainAccountEntry)
        dataList.add(unUseAccountEntry)

        val dataSet = PieDataSet(dataList, "专项资金分析")
        dataSet.setSliceSpace(3f)
        dataSet.setSelectionShift(5f)
        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLinePart1Length(0.2f)
        dataSet.setValueLinePart2Length(0.4f)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        // This overload takes color resource ids and resolves them through the given context, one
        // color per entry in list order.
        dataSet.setColors(intArrayOf(R.color.common_color_status_info,
                R.color.common_color_status_warning,
                R.color.common_color_status_danger,
                R.color.common_color_status_success
        ),this)
        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.BLACK)
        // When all four amounts are zero, the center shows a placeholder label. Otherwise it
        // starts on the received-funds entry.
        if (inAccount == 0f && outAccount == 0f && remainAccount == 0f && unUseAccount == 0f) {
            setCenterLabel(PieEntry(0f, "暂无专项资金"))
        } else {
            setCenterLabel(inAccountEntry)
        }
        mSfChart.data = pieData
        // undo all highlights
        mSfChart.highlightValues(null)
        mSfChart.notifyDataSetChanged()
        mSfChart.invalidate()
    }

    private fun setCenterLabel(entry: PieEntry) {
        val value = entry.label
        // The center text is the value, then a newline, then the label, and start is the index
        // where the label begins. For value 30.0 and a 4-character label, s has length 9 and start
        // is 5. The number and the newline (0 to 5) are bold at 1.5x size, and the label gets the
        // light text color.
        val s = SpannableString("${entry.value}\n$value")
        val start = s.length - value.length
        val end = s.length
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_color_text_light)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(RelativeSizeSpan(1.5f), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(StyleSpan(Typeface.BOLD), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mSfChart.centerText = s
    }

}
