/*
 * Styles an MPAndroidChart LineChart once, when constructed, and then fills it with any number of
 * lines that share one list of x labels. setupChart runs from init, so the axes, legend and
 * animation are set before any data arrives. Each setChartData call replaces the chart's data with
 * a fresh LineData and redraws. Points sit at x = 0, 1, 2 and so on, and the x-axis formatter maps
 * those positions back to the label list.
 */
package com.evnotor.commonsdk.utils.chart

import android.graphics.Color
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class LineChartManager(var mLineChart: LineChart) {
    private val xAxis = mLineChart.xAxis
    private val leftAxis = mLineChart.axisLeft
    private val rightAxis = mLineChart.axisRight
    private val legend = mLineChart.legend

    init {
        setupChart()
    }

    private fun setupChart() {
        mLineChart.setBackgroundColor(Color.WHITE)
        mLineChart.setDrawGridBackground(false)
        mLineChart.setDrawBorders(false)
        mLineChart.setNoDataText("没有数据")
        mLineChart.animateX(400, Easing.EasingOption.EaseInOutQuad)

        // 描述与图例配置
        mLineChart.description.setText("")
        legend.setForm(Legend.LegendForm.CIRCLE)
        legend.setTextSize(11f)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)

        // X 轴配置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // Granularity 1 keeps the axis from labelling fractional positions such as 0.5, which the
        // formatter would turn into the same label as 0.
        xAxis.setGranularity(1f)
        xAxis.setDrawGridLines(false)

        // Y 轴配置
        leftAxis.enableGridDashedLine(6f, 3f, 0f)
        // The y axis starts at 0, so negative values fall below the visible range.
        leftAxis.setAxisMinimum(0f)
        rightAxis.setEnabled(false)

        mLineChart.setDoubleTapToZoomEnabled(false)  // 禁用双击缩放
    }

    /**
     * 显示折线图
     * @param xList X 轴的标签列表
     * @param yList 每条折线的数据值列表
     * @param labels 每条折线的标签列表
     * @param colors 每条折线的颜色列表
     */
    fun setChartData(xList: List<String>, yList: List<List<Float>>, labels: List<String>, colors: List<Int>) {
        val lineData = LineData()
        // yList, labels and colors are matched by index. labels needs at least yList.size entries,
        // or labels[index] throws.
        yList.forEachIndexed { index, data ->
            val entries = ArrayList<Entry>()
            // A value's x is its position in its own list, so a shorter line simply ends early
            // against the shared labels.
            data.forEachIndexed { i, value ->
                entries.add(Entry(i.toFloat(), value))
            }
            // Colours repeat when there are fewer colours than lines: 3 lines with 2 colours use
            // colours 0, 1, 0. An empty colors list makes the modulo throw ArithmeticException.
            val color = colors[index % colors.size]
            val lineDataSet = LineDataSet(entries, labels[index]).apply {
                setColor(color)
                setCircleColor(color)
                setValueTextColor(color)
                setLineWidth(1f)
                setValueTextSize(10f)
            }
            lineData.addDataSet(lineDataSet)
        }

        // With force set to false, the chart may show fewer labels than xList.size when space is
        // short.
        xAxis.setLabelCount(xList.size, false)
        xAxis.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Positions outside the list, such as -1 or xList.size, get an empty label instead
                // of throwing. A fractional value such as 2.7 is truncated to index 2.
                return if (value < 0 || value >= xList.size) "" else xList[value.toInt()]
            }
        })

        // Setting data and then invalidating draws the new lines at once, instead of waiting for
        // the next redraw.
        mLineChart.data = lineData
        mLineChart.invalidate()
    }
}
