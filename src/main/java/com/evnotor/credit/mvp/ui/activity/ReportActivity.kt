/*
 * Shows one customer's credit score report as two charts: a line chart with one point per
 * first-level norm and a bar chart with one bar per second-level norm. initData reads two
 * serializable extras, closes the screen if either is missing, and otherwise asks the presenter
 * for the customer's level rows. The presenter answers through showLevelCustomers, which groups
 * the rows and passes the results to setFirstChartData and setSecondChartData. initChartViews runs
 * first because it creates the loading dialog that showLoading, hideLoading and onDestroy use, and
 * it fixes the axis ranges that the data setters leave unchanged.
 */
package com.evnotor.credit.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.http.entity.ChartBarData
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.R
import com.evnotor.credit.di.component.DaggerReportComponent
import com.evnotor.credit.di.module.ReportModule
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.LevelCustomer
import com.evnotor.credit.http.entity.LevelScore
import com.evnotor.credit.mvp.contract.ReportContract
import com.evnotor.credit.mvp.presenter.ReportPresenter
import com.evnotor.credit.widgets.ChartMarkerView
import kotlinx.android.synthetic.main.credit_activity_report.*
import java.util.Locale

class ReportActivity : BaseActivity<ReportPresenter>(), ReportContract.View {

    /**
     * Created in initChartViews; being lateinit, any use before that call throws.
     */
    private lateinit var loadingDialog: LoadingDialog2
    /**
     * Set in initData from the intent; its customer_related_id is the filter value of the level
     * query.
     */
    private var customerRelatedView: CustomerRelatedView? = null
    private var levelScore: LevelScore? = null

    /**
     * Builds the Dagger component with this view passed to ReportModule and injects this activity,
     * which provides the mPresenter used by requestCustomerLevels.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportComponent
            .builder()
            .appComponent(appComponent)
            .reportModule(ReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_report
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs before the extras check, so the dialog exists even when the screen closes early and
        // onDestroy can dismiss it without error.
        initChartViews()
        val customerRelatedViewObj = intent.getSerializableExtra("key_customer_related_info")
        val levelScoreObj = intent.getSerializableExtra("key_level_score")
        // Both extras are required; if either is absent the user sees a message, the activity
        // finishes and no request is made.
        if (customerRelatedViewObj == null || levelScoreObj == null) {
            showMessage("获取评分信息失败！")
            killMyself()
            return
        }
        // The casts throw if an extra exists under the key but has another type.
        this.customerRelatedView = customerRelatedViewObj as CustomerRelatedView
        this.levelScore = levelScoreObj as LevelScore

        initEvents()
        requestCustomerLevels()
        initListeners()
    }

    private fun initChartViews() {
        loadingDialog = LoadingDialog2.Builder(this).build()

        // This one disabled Description is shared by both charts.
        val desc = Description()
        desc.setEnabled(false)
        // chart1
        this.mFirstChart.description = desc
        this.mFirstChart.setNoDataText("没有数据")

        this.mFirstChart.setDrawGridBackground(false)
        this.mFirstChart.setDrawBorders(false)
        this.mFirstChart.animateY(1500)
        this.mFirstChart.extraRightOffset = 30f
        this.mFirstChart.extraBottomOffset = 5f

        this.mFirstChart.axisRight.setEnabled(false)
        this.mFirstChart.setScaleYEnabled(false)
        this.mFirstChart.setDoubleTapToZoomEnabled(false)

        val leftAxis2 = this.mFirstChart.axisLeft
        leftAxis2.setAxisMinimum(0f)
        // The 0 to 120 range and the percent labels are set once here; the data setters only
        // change the x axes.
        leftAxis2.setAxisMaximum(120f)
        leftAxis2.setValueFormatter(IAxisValueFormatter { value, _ -> "${value.toInt()}%" })

        // This same LimitLine at 60 is also added to the bar chart's left axis.
        val limitLine2 = LimitLine(60f, "")
        leftAxis2.addLimitLine(limitLine2)
        leftAxis2.setDrawLimitLinesBehindData(false)

        val xAxis = this.mFirstChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelRotationAngle(-25f)

        this.mFirstChart.legend.setEnabled(false)

        // chart2
        this.mSecondChart.description = desc
        this.mSecondChart.setNoDataText("没有数据")
        this.mSecondChart.setDrawGridBackground(false)
        this.mSecondChart.setDrawBorders(false)
        this.mSecondChart.setFitBars(true)
        this.mSecondChart.animateY(1500)

        val leftAxis3 = this.mSecondChart.axisLeft
        leftAxis3.setAxisMinimum(0f)
        leftAxis3.setAxisMaximum(120f)
        leftAxis3.setValueFormatter(IAxisValueFormatter { value, _ -> "${value.toInt()}%" })
        leftAxis3.addLimitLine(limitLine2)
        leftAxis3.setDrawLimitLinesBehindData(false)

        // The right axis gets the same 0 to 120 range as the left, so both sides show the same
        // scale.
        val rightAxis = this.mSecondChart.axisRight
        rightAxis.setAxisMinimum(0f)
        rightAxis.setAxisMaximum(120f)
        rightAxis.setValueFormatter(IAxisValueFormatter { value, _ -> "${value.toInt()}%" })

        val xAxis3 = this.mSecondChart.xAxis
        xAxis3.setDrawGridLines(false)
        xAxis3.setPosition(XAxis.XAxisPosition.BOTTOM)

        this.mSecondChart.legend.setEnabled(false)
    }

    private fun requestCustomerLevels() {
        // Filters credit_level_customer rows whose customer_related_id equals the one passed in; a
        // null view yields a null filter value.
        val conditions = ApiHelperUtil.buildQueryConditions("credit_level_customer",
            mapOf(
                "customer_related_id.eq" to customerRelatedView?.customer_related_id
            )
        )
        // Ascending order_num fixes the input order of the bars before setSecondChartData reverses
        // it.
        val orders = listOf(
            "\"credit_level_customer.order_num\"(asc)"
        )
        mPresenter?.getLevelCustomer(conditions, orders)
    }

    /**
     * Only rows with is_deductions == 0 are used. For each first_level_norm_name (null is a valid
     * key) it sums weight_score and norm_weight, with nulls counted as 0, and each row also adds
     * one bar labelled by its second-level name.
     */
    override fun showLevelCustomers(t: List<LevelCustomer>) {
        val firstChartData: ArrayList<ChartBarData> = arrayListOf()
        val secondChartData: ArrayList<ChartBarData> = arrayListOf()
        val firstLevelWeightScore = hashMapOf<String?, Float>()
        val firstLevelTotalWeight = hashMapOf<String?, Float>()
        t.forEach { level ->
            if (level.is_deductions == 0) {
                val weight1 = firstLevelWeightScore[level.first_level_norm_name] ?: 0f
                val weight2 = firstLevelTotalWeight[level.first_level_norm_name] ?: 0f

                firstLevelWeightScore[level.first_level_norm_name] = weight1 + (level.weight_score ?: 0f)
                firstLevelTotalWeight[level.first_level_norm_name] = weight2 + (level.norm_weight ?: 0f)

                secondChartData += ChartBarData(level.second_level_norm_name ?: "", level.subject_score ?: 0f)
            }
        }
        // Score of each first-level norm as a percentage of its total weight, rounded to two decimals
        firstLevelWeightScore.forEach { (key, value) ->
            val weight1 = value
            // The points follow the HashMap's iteration order, which hashMapOf does not tie to
            // order_num.
            val weight2 = firstLevelTotalWeight[key] ?: 0f
            // total is 100 times the weight sum, rounded to two decimals, so the score works out
            // to scoreSum / weightSum rounded to two decimals. Example: sums 2.4 and 3 give total
            // 300.0, then round(24000 / 300) = 80, and 80 / 100 = 0.8. A zero total yields 0
            // instead of dividing.
            val total = Math.round(weight2 * 10000) / 100F
            // Locale.ROOT keeps a dot as the decimal separator, so toFloat can parse the formatted
            // text in any device locale.
            val score = if (total != 0F) String.format(Locale.ROOT, "%.2f", Math.round(weight1 * 10000 / total) / 100f).toFloat() else 0F
            firstChartData += ChartBarData(key ?: "", score)
        }

        setFirstChartData(firstChartData)
        setSecondChartData(secondChartData)
    }

    /**
     * Point i sits at x = i. The axis spans -0.5 to size - 0.5, so the first and last points are
     * not drawn on the chart's edges.
     */
    private fun setFirstChartData(list: List<ChartBarData>) {
        val entries = ArrayList<Entry>()
        for (i in list.indices) {
            entries.add(Entry(i.toFloat(), list[i].y))
        }
        val set = LineDataSet(entries, "评分")
        set.setValueFormatter(IValueFormatter { value, _, _, _ -> String.format("%.2f", value) })
        set.setColor(Color.parseColor("#5692CE"))
        set.setCircleColors(listOf(Color.parseColor("#5692CE")))

        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(set)

        this.mFirstChart.xAxis.setAxisMinimum(-0.5f)
        this.mFirstChart.xAxis.setAxisMaximum(list.size - 0.5f)
        this.mFirstChart.xAxis.setLabelCount(list.size - 1, false)
        // Maps an axis value back to its category name; toInt truncates (1.7 selects item 1), and
        // values outside 0 until size give an empty label.
        this.mFirstChart.xAxis.setValueFormatter(IAxisValueFormatter { value, _ ->
            if (value < 0 || value >= list.size) return@IAxisValueFormatter ""
            return@IAxisValueFormatter list[value.toInt()].x
        })

        this.mFirstChart.data = LineData(dataSets)
        this.mFirstChart.invalidate()
    }

    private fun setSecondChartData(list: MutableList<ChartBarData>) {
        val entries = ArrayList<BarEntry>()
        // Reverses the caller's list in place, so the first row by order_num gets the highest x.
        // The marker and the labels read this reversed list, so their indexes match the bars.
        list.reverse()
        for (i in list.indices) {
            entries.add(BarEntry(i.toFloat(), list[i].y))
        }
        val set = BarDataSet(entries, "评分")
        val data = BarData(set)
        // A width of 0.9 on unit spacing leaves a 0.1 gap between bars.
        data.setBarWidth(0.9f)
        data.setValueFormatter(IValueFormatter { value, _, _, _ -> String.format("%.2f", value) })
        set.setColor(Color.parseColor("#5692CE"))

        this.mSecondChart.marker = ChartMarkerView(list.map { it.x }, this, R.layout.credit_chart_marker_view)
        this.mSecondChart.xAxis.setLabelCount(list.size)
        this.mSecondChart.xAxis.setValueFormatter(IAxisValueFormatter { value, _ ->
            if (value < 0 || value >= list.size) return@IAxisValueFormatter ""
            // Cuts long second-level names to six characters so the axis labels stay short; the
            // marker gets the full names.
            return@IAxisValueFormatter list[value.toInt()].x.ellipsize(6)
        })

        this.mSecondChart.data = data
        this.mSecondChart.invalidate()
    }

    /**
     * Text longer than num keeps num - 1 characters plus an ellipsis, so the result is exactly num
     * long: "ABCDEFGH" with 6 becomes "ABCDE…". A num of 0 makes substring throw.
     */
    private fun String.ellipsize(num: Int): String {
        if (this.length > num) {
            return this.substring(0, num - 1) + "…"
        }
        return this
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        // hide keeps the dialog so it can be shown again; onDestroy dismisses it for good.
        loadingDialog.hide()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy releases the dialog's window while the activity still
        // exists.
        loadingDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Also used by initData to close the screen when an extra is missing.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Empty hook, called only after both extras are present.
     */
    @SuppressLint("SetTextI18n")
    private fun initEvents() {
    }

    /**
     * Empty hook, called after the level request has been started.
     */
    private fun initListeners() {

    }
}
