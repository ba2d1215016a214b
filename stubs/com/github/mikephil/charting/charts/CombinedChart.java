/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.3, not served by any registry): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;

/** Bars and lines in one chart, drawn in the draw order (later kinds over earlier ones). */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    /**
     * Only bar and line kinds exist in this stub; the library's enum also has bubble, candle and
     * scatter.
     */
    public enum DrawOrder { BAR, LINE }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBarEnabled;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    @Override
    protected float xAxisPadding() {
        return mData.getBarData() == null ? 0f : mData.getBarData().getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas c) {
        BarData bars = mData.getBarData();
        int barSets = bars == null ? 0 : bars.getDataSetCount();
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && bars != null) {
                drawBars(c, bars, 0, mDrawBarShadow);
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                drawLines(c, mData.getLineData(), barSets);
            }
        }
    }
}
