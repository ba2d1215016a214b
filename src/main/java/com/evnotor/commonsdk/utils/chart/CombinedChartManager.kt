/*
 * Configures an MPAndroidChart CombinedChart once at construction and then fills it with bar and
 * line series that share one category x axis. Each value list becomes a data set whose entry x is
 * the list index, so labels, bars and line points line up by position. The public data setters
 * reset the x-axis labels, build new BarData and LineData, wrap them in a CombinedData, replace
 * the chart's data and redraw. setDescription returns the manager so calls can be chained.
 */
package com.evnotor.commonsdk.utils.chart

import android.graphics.Color
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * All calls mutate the single chart passed in; the axis and legend fields are the chart's own
 * component objects, so changes to them show up on that chart.
 */
class CombinedChartManager(mCombinedChart: CombinedChart) {
    private val combinedChart: CombinedChart = mCombinedChart
    private val xAxis: XAxis = combinedChart.getXAxis()
    private val leftAxis: YAxis = combinedChart.getAxisLeft()
    private val rightAxis: YAxis = combinedChart.getAxisRight()
    private val legend: Legend = combinedChart.getLegend()

    /**
     * Runs after the property initializers above, so the axis and legend fields are already set
     * when initChart uses them.
     */
    init {
        initChart()
    }

    private fun initChart() {
        combinedChart.description.setText("")
        combinedChart.setNoDataText("没有数据")
        // Bars are drawn first and lines second, so lines appear on top of bars.
        combinedChart.setDrawOrder(
            arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
            )
        )

        combinedChart.setBackgroundColor(Color.WHITE)
        combinedChart.setDrawGridBackground(false)
        combinedChart.setDrawBarShadow(false)
        // With full-bar highlighting off, a tap highlights the single bar value touched rather
        // than the whole stacked bar.
        combinedChart.setHighlightFullBarEnabled(false)

        combinedChart.setDrawBorders(false)
        combinedChart.animateY(400, Easing.EasingOption.EaseInOutQuad)
        combinedChart.animateX(400, Easing.EasingOption.EaseInOutQuad)

        legend.setForm(Legend.LegendForm.CIRCLE)
        legend.setTextSize(11f)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend.setWordWrapEnabled(false)

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)

        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(6f, 3f, 0f)
        leftAxis.setGridLineWidth(1f)
        leftAxis.setEnabled(true)
        // Pinned at zero, like the right axis below, so negative values lie outside the drawn
        // range.
        leftAxis.setAxisMinimum(0f)

        rightAxis.setEnabled(true)
        rightAxis.setAxisMinimum(0f)
        rightAxis.setDrawGridLines(false)

        combinedChart.setDoubleTapToZoomEnabled(false)
    }

    /**
     * The formatter closes over the label list and shows a label only for x in [0, size),
     * truncated to an index; with 3 labels, x 1.0 gives label 1, while x -0.5 or 3.0 gives an
     * empty string.
     */
    private fun setXAxisLabels(xAxisValues: List<String>) {
        xAxis.setLabelCount(xAxisValues.size, false)
        xAxis.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return if (value < 0 || value >= xAxisValues.size) "" else xAxisValues[(value % xAxisValues.size).toInt()]
            }
        })
        combinedChart.invalidate()
    }

    /**
     * Each value becomes an Entry at x equal to its index, so [3, 5] gives points (0,3) and (1,5);
     * the set defaults to the left axis and draws smooth cubic curves with value text in the line
     * colour.
     */
    private fun createLineDataSet(
        list: List<Float>,
        label: String,
        color: Int,
        dependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    ): LineDataSet {
        val entries: MutableList<Entry> = ArrayList()
        for ((index, value) in list.withIndex()) {
            entries.add(Entry(index.toFloat(), value.toFloat()))
        }
        val lineDataSet = LineDataSet(entries, label)
        lineDataSet.setColor(color)
        lineDataSet.setValueTextColor(color)
        lineDataSet.setCircleColor(color)
        lineDataSet.setLineWidth(1f)
        lineDataSet.setDrawCircleHole(true)
        lineDataSet.setValueTextSize(10f)
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineDataSet.setAxisDependency(dependency)
        return lineDataSet
    }

    /**
     * Wraps a single line set without touching the x range, which only createBarData sets.
     */
    private fun createLineData(
        list: List<Float>,
        label: String,
        color: Int,
        dependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    ): LineData {
        val lineData = LineData()
        val lineDataSet = createLineDataSet(list, label, color, dependency)
        lineData.addDataSet(lineDataSet)
        return lineData
    }

    /**
     * Labels, colors and dependencies are read at the same index as valueLists, so each must have
     * at least as many items or an IndexOutOfBoundsException is thrown; extra items are ignored.
     */
    private fun createMultiLineData(
        valueLists: List<List<Float>>,
        labels: List<String>,
        colors: List<Int>,
        dependencies: List<YAxis.AxisDependency>
    ): LineData {
        val lineData = LineData()
        for (i in valueLists.indices) {
            val values = valueLists[i]
            val label = labels[i]
            val color = colors[i]
            val dependency = dependencies[i]
            val lineDataSet = createLineDataSet(values, label, color, dependency)
            lineData.addDataSet(lineDataSet)
        }
        return lineData
    }

    /**
     * Uses the same index-as-x mapping as createLineDataSet but defaults to the right axis.
     */
    private fun createBarDataSet(
        list: List<Float>,
        label: String,
        color: Int,
        dependency: YAxis.AxisDependency = YAxis.AxisDependency.RIGHT
    ): BarDataSet {
        val entries: MutableList<BarEntry> = ArrayList()
        for ((index, value) in list.withIndex()) {
            entries.add(BarEntry(index.toFloat(),value.toFloat()))
        }
        val barDataSet = BarDataSet(entries, label)
        barDataSet.setColor(color)
        barDataSet.setValueTextColor(color)
        barDataSet.setValueTextSize(10f)
        barDataSet.setAxisDependency(dependency)
        return barDataSet
    }

    private fun createBarData(
        list: List<Float>,
        label: String,
        color: Int,
        dependency: YAxis.AxisDependency = YAxis.AxisDependency.RIGHT
    ): BarData {
        val barData = BarData()
        val barDataSet = createBarDataSet(list, label, color, dependency)
        barData.addDataSet(barDataSet)
        // Half a slot of margin on each side centres every bar on its index; 5 values give an x
        // range of -0.5 to 4.5.
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setAxisMaximum((list.size.toFloat() - 0.5f))
        return barData
    }

    /**
     * As in createMultiLineData, each parallel list must cover every index of valueLists. Unlike
     * createBarData, it does not set the x-axis range.
     */
    private fun createMultiBarData(
        valueLists: List<List<Float>>,
        labels: List<String>,
        colors: List<Int>,
        dependencies: List<YAxis.AxisDependency>
    ): BarData {
        val barData = BarData()
        for (i in valueLists.indices) {
            val values = valueLists[i]
            val label = labels[i]
            val color = colors[i]
            val dependency = dependencies[i]
            val barDataSet = createBarDataSet(values, label, color, dependency)
            barData.addDataSet(barDataSet)
        }
        // Each group takes 0.88 of a slot, split into bars of 9/10 width and 1/10 spacing
        val groupSpace = 0.88f / valueLists.size
        // With 2 sets, groupSpace is 0.44, so each bar is 0.396 wide with 0.044 after it, and a
        // group spans 2 × 0.44 + 0.12 = 1.0.
        barData.setBarWidth(groupSpace / 10f * 9f)
        // Grouping starts at x = -0.5 with 0.12 between groups, which is the remainder of the slot
        // left over after the 0.88 share, so each group is centred on its index.
        if (barData.dataSetCount > 1) barData.groupBars(-0.5f, 0.12f, groupSpace / 10f)
        return barData
    }

    /**
     * The coordinates go straight to Description.setPosition, which treats them as pixel positions
     * in the chart view; the manager is returned for chaining.
     */
    fun setDescription(
        description: String,
        color: Int = Color.DKGRAY,
        textX: Float = 150f,
        textY: Float = 50f
    ): CombinedChartManager {
        combinedChart.description.setText(description)
        combinedChart.description.setTextColor(color)
        combinedChart.description.setPosition(
            textX,
            textY
        )
        return this
    }

    /**
     * Labels are applied first, then one bar set and one line set are built; createBarData also
     * fixes the x range to the bar list's length, so the visible range follows the bars.
     */
    fun setBarLineData(
        xAxisValues: List<String>,
        barChartY: List<Float>,
        lineChartY: List<Float>,
        barName: String,
        lineName: String,
        barColor: Int = Color.GREEN,
        lineColor: Int = Color.BLUE,
        barDependency: YAxis.AxisDependency = YAxis.AxisDependency.RIGHT,
        lineDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    ) {
        setXAxisLabels(xAxisValues)
        val combinedData = CombinedData()
        combinedData.setData(createBarData(barChartY, barName, barColor, barDependency))
        combinedData.setData(createLineData(lineChartY, lineName, lineColor, lineDependency))
        // More than 8 labels are tilted -35 degrees to reduce overlap.
        xAxis.setLabelRotationAngle(if (xAxisValues.size > 8) -35f else 0f)
        combinedChart.setData(combinedData)
        combinedChart.invalidate()
    }

    /**
     * One dependency list serves both bars and lines by index, so it must be at least as long as
     * the larger of barChartYs and lineChartYs; bar set i and line set i then share the same axis.
     */
    fun setMultiBarLineData(
        xAxisValues: List<String>,
        barChartYs: List<List<Float>>,
        lineChartYs: List<List<Float>>,
        barNames: List<String>,
        lineNames: List<String>,
        barColors: List<Int>,
        lineColors: List<Int>,
        dependency: List<YAxis.AxisDependency>
    ) {
        setXAxisLabels(xAxisValues)
        val combinedData = CombinedData()
        combinedData.setData(createMultiBarData(barChartYs, barNames, barColors, dependency))
        combinedData.setData(createMultiLineData(lineChartYs, lineNames, lineColors, dependency))
        xAxis.setLabelRotationAngle(if (xAxisValues.size > 8) -35f else 0f)
        // setData replaces any earlier data, and invalidate triggers the redraw.
        combinedChart.setData(combinedData)
        combinedChart.invalidate()
    }
}
