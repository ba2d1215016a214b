/*
 * Wraps an MPAndroidChart BarChart, styling it once at construction and then filling it with one
 * of three bar layouts. The init block styles the background, legend and axes through the cached
 * axis and legend references, and every later call works on those same objects. showSingleBarChart
 * draws one plain dataset. showMultiBarChart and showBarChart build one dataset per inner list,
 * size the bars so each group spans one x unit, and group them from x = 0; showBarChart also maps
 * group positions to text labels. The private helpers change the description, limit lines and axis
 * ranges, and redraw at once.
 */
package com.evnotor.commonsdk.utils.chart

import android.graphics.Color
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class BarChartManager(var mBarChart: BarChart) {
    private val xAxis = mBarChart.xAxis
    private val leftAxis = mBarChart.axisLeft
    private val rightAxis = mBarChart.axisRight
    private val legend = mBarChart.legend
    /**
     * Only showBarChart reads this palette, indexing it by dataset modulo 4, so a fifth dataset
     * reuses green.
     */
    private val cols = arrayListOf(Color.GREEN, Color.BLUE, Color.RED, Color.CYAN) // 每个柱状图的颜色

    init {
        // Styling runs in the constructor, so every show call draws onto an already configured
        // chart.
        setupChart()
    }

    private fun setupChart() {
        mBarChart.setBackgroundColor(Color.WHITE)
        mBarChart.setDrawGridBackground(false)
        mBarChart.setDrawBarShadow(false)
        mBarChart.setHighlightFullBarEnabled(false)
        mBarChart.setDrawBorders(false)
        mBarChart.animateY(400, Easing.EasingOption.EaseInOutQuad)
        mBarChart.animateX(400, Easing.EasingOption.EaseInOutQuad)

        // 描述与图例配置
        mBarChart.description.setText("")
        legend.setForm(Legend.LegendForm.CIRCLE)
        legend.setTextSize(11f)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend.setWordWrapEnabled(false)

        // X 轴配置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        xAxis.setDrawGridLines(false)
        // Centred labels sit between grid positions, so a label lands in the middle of each
        // one-unit bar group built by groupBars.
        xAxis.setCenterAxisLabels(true)

        // Y 轴配置
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(6f, 3f, 0f)
        leftAxis.setGridLineWidth(1f)
        leftAxis.setEnabled(true)

        rightAxis.setEnabled(false)

        leftAxis.setAxisMinimum(0f)
        // The grouped datasets depend on the right axis, so this minimum of 0 still anchors their
        // bars even though that axis is hidden.
        rightAxis.setAxisMinimum(0f)

        mBarChart.setDoubleTapToZoomEnabled(false)  // 禁用双击缩放
    }

    /**
     * 设置图表的描述文本
     * @param description 描述文本
     * @param enabled 是否启用描述文本，默认为 true
     */

    private fun setDescription(description: String, enabled: Boolean = true) {
        mBarChart.description.setText(description)
        mBarChart.description.setEnabled(enabled)
        mBarChart.invalidate()
    }

    /**
     * 添加一条低限制线
     * @param limitValue 低限制值
     * @param label 限制线标签，默认为 "低限制线"
     */

    private fun addLowLimitLine(limitValue: Float, label: String = "低限制线") {
        val limitLine = LimitLine(limitValue, label).apply {
            setLineWidth(4f)
            setTextSize(10f)
        }
        leftAxis.addLimitLine(limitLine)
        mBarChart.invalidate()
    }

    /**
     * 添加限制线
     * @param limitValue 限制值
     * @param label 限制线标签，默认为 "高限制线"
     * @param color 限制线颜色，默认为红色
     */

    private fun addLimitLine(limitValue: Float, label: String = "高限制线", color: Int = Color.RED) {
        val limitLine = LimitLine(limitValue, label).apply {
            setLineWidth(2f)
            setTextSize(10f)
            setLineColor(color)
            setTextColor(color)
        }
        leftAxis.addLimitLine(limitLine)
        mBarChart.invalidate()
    }

    /**
     * 设置 X 轴范围和标签数量
     * @param maxValue X 轴最大值
     * @param minValue X 轴最小值
     * @param labelCount X 轴标签数量
     */
    private fun setXAxisRange(maxValue: Float, minValue: Float, labelCount: Int) {
        xAxis.setAxisMaximum(maxValue)
        xAxis.setAxisMinimum(minValue)
        // Forcing the count spreads exactly labelCount labels evenly from minValue to maxValue.
        xAxis.setLabelCount(labelCount, true)
        mBarChart.invalidate()
    }

    /**
     * 设置 Y 轴范围和标签数量
     * @param maxValue Y 轴最大值
     * @param minValue Y 轴最小值
     * @param labelCount Y 轴标签数量
     */
    private fun setYAxisRange(maxValue: Float, minValue: Float, labelCount: Int) {
        // A reversed range is ignored; equal bounds still pass.
        if (maxValue < minValue) return
        leftAxis.setAxisMaximum(maxValue)
        leftAxis.setAxisMinimum(minValue)
        leftAxis.setLabelCount(labelCount, false)
        rightAxis.setAxisMaximum(maxValue)
        rightAxis.setAxisMinimum(minValue)
        rightAxis.setLabelCount(labelCount, false)
        mBarChart.invalidate()
    }

    /**
     * 显示单根柱状图
     * @param xAxisValues X 轴的数据值列表
     * @param yAxisValues Y 轴的数据值列表
     * @param label 柱状图的标签
     * @param color 柱状图的颜色
     */
    fun showSingleBarChart(xAxisValues: List<Float>, yAxisValues: List<Float>, label: String, color: Int = Color.GREEN) {
        // Each x value pairs with the y value at the same index, so yAxisValues must be at least
        // as long as xAxisValues; extra y values are ignored.
        val barEntries = ArrayList<BarEntry>()
        xAxisValues.forEachIndexed { index, value ->
            barEntries.add(BarEntry(value, yAxisValues[index]))
        }

        val barDataSet = BarDataSet(barEntries, label).apply {
            setColor(color)
            setValueTextSize(9f)
            setFormLineWidth(1f)
            setFormSize(15f)
        }

        val dataSets = ArrayList<BarDataSet>().apply { add(barDataSet) }
        // One label fewer than points is requested, for example 4 labels for 5 x values.
        xAxis.setLabelCount(xAxisValues.size - 1, false)

        mBarChart.data = BarData(dataSets)
    }

    /**
     * 显示多根柱状图
     * @param xAxisValues X 轴的数据值列表，每组柱状图对应一个值
     * @param yAxisValues Y 轴的数据值列表，每个柱状图的数据列表
     * @param labels 每个柱状图的标签列表
     * @param colors 每个柱状图的颜色列表
     */
    fun showMultiBarChart(xAxisValues: List<Float>, yAxisValues: List<List<Float>>, labels: List<String>, colors: List<Int> = arrayListOf(Color.GREEN, Color.BLUE)) {
        val barData = BarData()

        // Each inner list becomes one dataset. xAxisValues and labels are indexed by dataset, not
        // by value, so both must have at least yAxisValues.size entries.
        yAxisValues.forEachIndexed { index, data ->
            val barEntries = ArrayList<BarEntry>()
            data.forEach { value ->
                barEntries.add(BarEntry(xAxisValues[index], value))
            }
            // Colours cycle by dataset index; an empty colors list throws on the modulo.
            val color = colors[index % colors.size]
            val barDataSet = BarDataSet(barEntries, labels[index]).apply {
                setColor(color)
                setValueTextColor(color)
                setValueTextSize(10f)
                setAxisDependency(YAxis.AxisDependency.RIGHT)
            }
            barData.addDataSet(barDataSet)
        }

        val groupSpace = 0.12f
        // Each group's width is 10 × barWidth × n + groupSpace, which comes to exactly 1. With 2
        // datasets, barWidth = 0.88 / 2 / 10 = 0.044 and the drawn width is 0.396, so (0.396 +
        // 0.044) × 2 + 0.12 = 1.0.
        val barWidth = (1f - groupSpace) / yAxisValues.size / 10f

        barData.setBarWidth(barWidth * 9f)
        // groupBars rewrites every entry's x. The i-th entry of each dataset goes into group i,
        // starting at x = 0 and using barWidth as the space between bars, so the x values set
        // above are replaced.
        barData.groupBars(0f, groupSpace, barWidth)

        xAxis.setLabelCount(xAxisValues.size - 1, false)
        mBarChart.data = barData
    }

    /**
     * 显示柱状图
     * @param xValues X 轴的标签列表
     * @param yValues Y 轴的数据值列表，每个柱状图的数据列表
     * @param labels 每个柱状图的标签列表
     */
    fun showBarChart(xValues: List<String>, yValues: List<List<Float>>, labels: List<String>) {
        val barData = BarData()

        yValues.forEachIndexed { index, data ->
            val barEntries = ArrayList<BarEntry>()
            data.forEach { value ->
                barEntries.add(BarEntry(index.toFloat(), value))
            }
            val color = cols[index % cols.size]
            val barDataSet = BarDataSet(barEntries, labels[index]).apply {
                setColor(color)
                setValueTextColor(color)
                setValueTextSize(10f)
                setAxisDependency(YAxis.AxisDependency.RIGHT)
            }
            barData.addDataSet(barDataSet)
        }

        val groupSpace = 0.12f
        // This uses the same sizing as showMultiBarChart, so each group fills one x unit.
        val barWidth = (1f - groupSpace) / yValues.size / 10f

        barData.setBarWidth(barWidth * 9f)
        barData.groupBars(0f, groupSpace, barWidth)

        xAxis.setLabelCount(xValues.size - 1, false)
        xAxis.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                // Labels are centred, so group i's label is asked for at about i + 0.5. With 3
                // labels, a value of 1.5 truncates to index 1. Values below 0 or at least
                // xValues.size show blank.
                return if (value < 0 || value >= xValues.size) "" else xValues[(value % xValues.size).toInt()]
            }
        })

        mBarChart.data = barData
    }
}
