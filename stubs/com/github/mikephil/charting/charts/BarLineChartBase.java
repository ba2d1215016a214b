/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.3, not served by any registry): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** Charts with an x axis and a left and a right y axis: bars and lines drawn as plain shapes. */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleYEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Only stored and reported back: this stub has no zoom or drag gestures at all, while the
     * library zooms in on a double tap when this is on.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /**
     * Only stored: the stub never scales along y, unlike the library, where pinch zoom scales the
     * y axis when this is on.
     */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    /** Room kept on the x axis beyond the first and last x (half a bar where bars must fit). */
    protected float xAxisPadding() {
        return 0f;
    }

    /** Draws the data sets into the content rect. */
    protected abstract void drawData(Canvas c);

    @Override
    protected float[] contentOffsets() {
        // The base margin per side is 8 dp in this stub; the library's default minimum offset is
        // 15 dp, so content sits closer to the edges here.
        float pad = dp(8f);
        mXAxis.calculate(mData.getXMin() - xAxisPadding(), mData.getXMax() + xAxisPadding());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        float[] offsets = {pad, pad, pad, pad};
        offsets[0] += labelWidth(mAxisLeft);
        offsets[2] += labelWidth(mAxisRight);
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            float h = (float) (Math.abs(Math.sin(angle)) * labelWidth(mXAxis) + Math.abs(Math.cos(angle)) * mPaint.getTextSize());
            offsets[mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? 1 : 3] += h + dp(4f);
        }
        return offsets;
    }

    private float labelWidth(AxisBase axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        mPaint.setTextSize(dp(axis.getTextSize()));
        float max = 0f;
        for (float v : axis.computeEntries()) {
            max = Math.max(max, mPaint.measureText(axis.getFormattedLabel(v)));
        }
        return max + dp(4f);
    }

    protected float xPx(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * r.width();
    }

    protected float yPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * r.height();
    }

    @Override
    protected void drawChart(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setPathEffect(null);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, mPaint);
        }
        drawGrid(c);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(c, mAxisLeft);
        }
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(c, mAxisRight);
        }
        int save = c.save();
        c.clipRect(r.left, r.top - dp(20f), r.right, r.bottom);
        drawData(c);
        c.restoreToCount(save);
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(c, mAxisLeft);
        }
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(c, mAxisRight);
        }
        drawAxisLabels(c);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(Color.BLACK);
            c.drawRect(r, mPaint);
        }
    }

    private void drawGrid(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.computeEntries()) {
                c.drawLine(xPx(v), r.top, xPx(v), r.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                for (float v : axis.computeEntries()) {
                    float y = yPx(v, axis.getAxisDependency());
                    c.drawLine(r.left, y, r.right, y, mPaint);
                }
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas c, YAxis axis) {
        RectF r = mViewPortHandler.getContentRect();
        for (LimitLine l : axis.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            float y = yPx(l.getLimit(), axis.getAxisDependency());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(dp(l.getLineWidth()));
            c.drawLine(r.left, y, r.right, y, mPaint);
            if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(l.getTextColor());
                mPaint.setTextSize(dp(l.getTextSize()));
                mPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(l.getLabel(), r.right - dp(4f), y - dp(4f), mPaint);
            }
        }
    }

    private void drawAxisLabels(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled()) {
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float lineY = top ? r.top : r.bottom;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            c.drawLine(r.left, lineY, r.right, lineY, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            float angle = mXAxis.getLabelRotationAngle();
            mPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : angle < 0f ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float y = top ? r.top - dp(4f) : r.bottom + dp(4f) + mPaint.getTextSize();
            for (float v : mXAxis.computeEntries()) {
                float x = xPx(v);
                int save = c.save();
                c.rotate(angle, x, y);
                c.drawText(mXAxis.getFormattedLabel(v), x, y, mPaint);
                c.restoreToCount(save);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis == mAxisLeft;
            float lineX = left ? r.left : r.right;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            c.drawLine(lineX, r.top, lineX, r.bottom, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(dp(axis.getTextSize()));
            mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : axis.computeEntries()) {
                c.drawText(axis.getFormattedLabel(v), left ? lineX - dp(4f) : lineX + dp(4f),
                        yPx(v, axis.getAxisDependency()) + mPaint.getTextSize() / 3f, mPaint);
            }
        }
    }

    /**
     * Values are drawn for every shown entry here; the library skips them for a data set whose
     * drawing of values is turned off.
     */
    protected void drawValue(Canvas c, DataSet<? extends Entry> set, Entry e, int dataSetIndex, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        c.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler), x, y, mPaint);
    }

    /** The number of a set's entries shown while animating along x. */
    protected int visibleCount(int entryCount) {
        return (int) Math.ceil(entryCount * mPhaseX);
    }

    /** Bars from the base line (0, or the nearest axis bound) to each value, one colour per entry. */
    protected void drawBars(Canvas c, BarData data, int dataSetOffset, boolean drawShadow) {
        RectF r = mViewPortHandler.getContentRect();
        float half = data.getBarWidth() / 2f;
        List<BarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = sets.get(i);
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
            float base = Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), 0f));
            for (int j = 0; j < visibleCount(set.getEntryCount()); j++) {
                Entry e = set.getEntryForIndex(j);
                float value = base + (e.getY() - base) * mPhaseY;
                float left = xPx(e.getX() - half);
                float right = xPx(e.getX() + half);
                float top = yPx(Math.max(base, value), set.getAxisDependency());
                float bottom = yPx(Math.min(base, value), set.getAxisDependency());
                mPaint.setStyle(Paint.Style.FILL);
                if (drawShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(left, r.top, right, r.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(j));
                c.drawRect(left, top, right, bottom, mPaint);
                if (isHighlighted(dataSetOffset + i, e)) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    c.drawRect(left, top, right, bottom, mPaint);
                }
                drawValue(c, set, e, dataSetOffset + i, (left + right) / 2f, top - dp(3f));
            }
        }
    }

    /** Lines through the entries (straight or curved), a circle on each, and the values above. */
    protected void drawLines(Canvas c, LineData data, int dataSetOffset) {
        RectF r = mViewPortHandler.getContentRect();
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = sets.get(i);
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
            float base = Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), 0f));
            int count = visibleCount(set.getEntryCount());
            float[] xs = new float[count];
            float[] ys = new float[count];
            Path path = new Path();
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                xs[j] = xPx(e.getX());
                ys[j] = yPx(base + (e.getY() - base) * mPhaseY, set.getAxisDependency());
                if (j == 0) {
                    path.moveTo(xs[j], ys[j]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float cx = (xs[j - 1] + xs[j]) / 2f;
                    path.cubicTo(cx, ys[j - 1], cx, ys[j], xs[j], ys[j]);
                } else {
                    path.lineTo(xs[j], ys[j]);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            c.drawPath(path, mPaint);
            // A circle is drawn on every entry here, while the library leaves circles out for a
            // set whose drawing of circles is turned off.
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor(j));
                c.drawCircle(xs[j], ys[j], dp(4f), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    c.drawCircle(xs[j], ys[j], dp(2f), mPaint);
                }
                // Only a vertical highlight line is drawn; the library by default also draws a
                // horizontal one through the selected value.
                if (isHighlighted(dataSetOffset + i, e)) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(1f));
                    mPaint.setColor(Color.rgb(255, 187, 115));
                    c.drawLine(xs[j], r.top, xs[j], r.bottom, mPaint);
                }
                drawValue(c, set, e, dataSetOffset + i, xs[j], ys[j] - dp(6f));
            }
        }
    }

    /** The entry nearest to the touch along x (then y), in any data set. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends Entry> set = sets.get(i);
            for (Entry e : set.getEntries()) {
                float dx = Math.abs(xPx(e.getX()) - x);
                float dy = Math.abs(yPx(e.getY(), set.getAxisDependency()) - y);
                // There is no distance limit, so any touch inside the content picks some entry;
                // the library ignores touches farther than its maximum highlight distance from
                // every value.
                float distance = dx * 1000f + dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : new MPPointF(xPx(h.getX()), yPx(h.getY(), set.getAxisDependency()));
    }
}
