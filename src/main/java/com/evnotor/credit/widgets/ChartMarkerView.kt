/*
 * Chart marker popup. For the highlighted entry it shows the label at that entry's x index plus
 * its y score, and it positions itself centered above the touched point. Labels come from the list
 * given to the constructor.
 */
package com.evnotor.credit.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.evnotor.credit.R

class ChartMarkerView(data: List<String>, context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    private val tvContent: TextView
    private var labels = data

    init {
        tvContent = findViewById(R.id.chartTv) as TextView
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // x is truncated, so 2.7 selects label 2.
        val index: Int? = entry?.x?.toInt()
        var labelStr: String = ""
        // A null entry or an out-of-range index leaves the label empty instead of throwing.
        if (index != null && index in 0 until labels.size) {
            labelStr = labels[index]
        }
        tvContent.text = "${labelStr}\n得分：${entry?.y}"
        // Text is set before calling super, so the base class sizes the marker around the new
        // content.
        super.refreshContent(entry, highlight);
    }

    override fun getOffset(): MPPointF {
        // With width 200 and height 80 the offset is (-100, -80), which places the marker's bottom
        // centre on the point; odd widths lose the half pixel to integer division.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat());
    }

}
