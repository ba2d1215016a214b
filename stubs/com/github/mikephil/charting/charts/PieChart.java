/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.3, not served by any registry): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** Slices from the top, clockwise, with an optional hole and centre text; a highlight's x is the slice index. */
public class PieChart extends Chart<PieData> {
    /**
     * The pie always starts at the top here, and this class has no setter for the angle; in the
     * library 270 is only the default rotation angle and can be changed.
     */
    private static final float START_ANGLE = 270f;

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mRotationEnabled = true;
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slice values are shown as percent of the sum of all slices. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /**
     * Only stored in this class, and nothing here turns the pie; the library lets the user spin
     * the pie by touch while this is on.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected float[] contentOffsets() {
        float pad = dp(5f) + dp(mData.getDataSet().getSelectionShift());
        return new float[]{pad, pad, pad, pad};
    }

    private float radius() {
        RectF r = mViewPortHandler.getContentRect();
        return Math.min(r.width(), r.height()) / 2f;
    }

    /** Sweep (degrees) of each slice; all zero when the slices sum to zero. */
    private float[] sweeps() {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float[] sweeps = new float[set.getEntryCount()];
        for (int i = 0; i < sweeps.length && sum > 0f; i++) {
            sweeps[i] = set.getEntryForIndex(i).getY() / sum * 360f * mPhaseY;
        }
        return sweeps;
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                if ((int) h.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        PieDataSet set = mData.getDataSet();
        float cx = r.centerX();
        float cy = r.centerY();
        float radius = radius();
        float sum = mData.getYValueSum();
        float[] sweeps = sweeps();
        mPaint.setPathEffect(null);
        float angle = START_ANGLE;
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] > 0f) {
                double mid = Math.toRadians(angle + sweeps[i] / 2f);
                float shift = isHighlighted(i) ? dp(set.getSelectionShift()) : 0f;
                float ox = cx + (float) Math.cos(mid) * shift;
                float oy = cy + (float) Math.sin(mid) * shift;
                float gap = sweeps.length > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                c.drawArc(new RectF(ox - radius, oy - radius, ox + radius, oy + radius),
                        angle + gap / 2f, Math.max(0f, sweeps[i] - gap), true, mPaint);
            }
            angle += sweeps[i];
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            c.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            // The hole is always white here; the library draws it in a settable hole colour whose
            // default is white.
            mPaint.setColor(Color.WHITE);
            c.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        angle = START_ANGLE;
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] > 0f) {
                drawSliceTexts(c, set, i, sum, Math.toRadians(angle + sweeps[i] / 2f), cx, cy, radius, inner);
            }
            angle += sweeps[i];
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mCenterTextPaint.setColor(Color.BLACK);
            mCenterTextPaint.setTextSize(dp(12f));
            int width = (int) Math.max(1f, (inner > 0f ? inner : radius) * 2f * 0.9f);
            StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            int save = c.save();
            c.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(c);
            c.restoreToCount(save);
        }
    }

    /** The slice's label inside the ring and its value (percent if so set) inside, or outside on a line. */
    private void drawSliceTexts(Canvas c, PieDataSet set, int i, float sum, double mid,
                                float cx, float cy, float radius, float inner) {
        PieEntry e = set.getEntryForIndex(i);
        float value = mUsePercentValues ? e.getY() / sum * 100f : e.getY();
        String text = set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler);
        float cos = (float) Math.cos(mid);
        float sin = (float) Math.sin(mid);
        float labelRadius = (radius + inner) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r2 = radius * (1f + set.getValueLinePart1Length());
            float x2 = cx + cos * r2;
            float y2 = cy + sin * r2;
            float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(set.getColor(i));
            c.drawLine(cx + cos * r1, cy + sin * r1, x2, y2, mPaint);
            c.drawLine(x2, y2, x3, y2, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            c.drawText(text, x3 + (cos >= 0 ? dp(2f) : -dp(2f)), y2 + mPaint.getTextSize() / 3f, mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
            if (e.getLabel() != null) {
                mPaint.setColor(Color.WHITE);
                c.drawText(e.getLabel(), cx + cos * labelRadius, cy + sin * labelRadius, mPaint);
            }
        } else {
            mPaint.setColor(Color.WHITE);
            float x = cx + cos * labelRadius;
            float y = cy + sin * labelRadius;
            if (e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y, mPaint);
            }
            mPaint.setColor(set.getValueTextColor());
            // The value is drawn below the label in this stub; when both sit inside the slice, the
            // library draws the value on top and the label one line below it.
            c.drawText(text, x, y + mPaint.getTextSize() * 1.2f, mPaint);
        }
    }

    /** The slice under the touch point, or null outside the pie. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        float dx = x - r.centerX();
        float dy = y - r.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > radius()) {
            return null;
        }
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - START_ANGLE + 720.0) % 360.0);
        float[] sweeps = sweeps();
        float start = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] > 0f && angle >= start && angle < start + sweeps[i]) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
            }
            start += sweeps[i];
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        RectF r = mViewPortHandler.getContentRect();
        float[] sweeps = sweeps();
        int index = (int) h.getX();
        float angle = START_ANGLE;
        for (int i = 0; i < index && i < sweeps.length; i++) {
            angle += sweeps[i];
        }
        double mid = Math.toRadians(angle + (index < sweeps.length ? sweeps[index] / 2f : 0f));
        // Fixed at three quarters of the radius in this stub; with the hole drawn, the library
        // puts the marker halfway across the ring between the hole and the rim.
        float dist = radius() * 0.75f;
        return new MPPointF(r.centerX() + (float) Math.cos(mid) * dist, r.centerY() + (float) Math.sin(mid) * dist);
    }
}
