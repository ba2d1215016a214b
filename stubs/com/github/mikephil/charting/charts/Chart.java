/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.3, not served by any registry): keeps what the app sets and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** The base of all charts: data, no-data text, description, legend, selection, marker, animation. */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    private String mNoDataText = "No chart data available.";
    private Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    private boolean mHighlightPerTapEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;
    private MarkerView mMarker;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    /** Sets the data (null clears it) and drops any selection. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Call after changing the entries of the data; then invalidate() to redraw. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** Marks these values as selected (null or empty: none); the listener is not called. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Selects one value (null: none), as a tap does, and tells the listener if callListener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        invalidate();
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    /**
     * Only stored: the stub has no drag or fling, so this coefficient has no effect here.
     */
    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, newValue));
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /** Extra space (dp) around the chart's content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    /** Draws the values in from left to right over the duration. */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, true);
    }

    /** Lets the values grow from the bottom over the duration. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, false);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.EasingOption.Linear);
    }

    private void animate(int durationMillis, Easing.EasingOption easing, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        animator.addUpdateListener(a -> {
            if (x) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            postInvalidate();
        });
        if (x) {
            mPhaseX = 0f;
        } else {
            mPhaseY = 0f;
        }
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled, on ACTION_UP; the library's touch listener also drags, flings and
        // zooms, which this stub never does.
        if (mData == null || !mHighlightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            boolean same = h != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
            highlightValue(same ? null : h, true);
            performClick();
        }
        return true;
    }

    /** The value at a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Space (px) the chart's own parts need around the content: left, top, right, bottom. */
    protected abstract float[] contentOffsets();

    /** Draws the data into the content rect. */
    protected abstract void drawChart(Canvas c);

    /** Where the marker of this highlight points, in px. */
    protected abstract MPPointF getMarkerPosition(Highlight h);

    /** The legend's labels and colours: one per data set. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        // One legend entry per set, with the set's first colour; the library gives a set with
        // several colours one form per colour and puts the label only on the last.
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The no-data text also shows when data is set but holds no entries; the library shows it
        // only when the data is null and otherwise draws empty axes.
        if (!hasData()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12f));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float[] legend = drawLegend(null);
        float[] own = contentOffsets();
        mViewPortHandler.restrainViewPort(
                own[0] + legend[0] + dp(mExtraLeftOffset), own[1] + legend[1] + dp(mExtraTopOffset),
                own[2] + legend[2] + dp(mExtraRightOffset), own[3] + legend[3] + dp(mExtraBottomOffset));
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (mMarker != null && mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                Entry e = mData.getEntryForHighlight(h);
                MPPointF pos = getMarkerPosition(h);
                if (e != null && pos != null) {
                    mMarker.refreshContent(e, h);
                    mMarker.draw(canvas, pos.x, pos.y);
                }
            }
        }
    }

    private void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null
                || mDescription.getText().isEmpty()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mDescription.getTextColor());
        mPaint.setTextSize(dp(mDescription.getTextSize()));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        MPPointF pos = mDescription.getPosition();
        RectF r = mViewPortHandler.getContentRect();
        if (pos != null) {
            c.drawText(mDescription.getText(), pos.x, pos.y, mPaint);
        } else {
            c.drawText(mDescription.getText(), getWidth() - (getWidth() - r.right) - dp(5f),
                    getHeight() - (getHeight() - r.bottom) - dp(5f), mPaint);
        }
    }

    /**
     * Lays the legend out in one row (several with word wrap) or one column, per its alignment;
     * draws it when c is not null. Returns the space it takes at the left, top, right and bottom.
     */
    private float[] drawLegend(Canvas c) {
        float[] insets = new float[4];
        if (!mLegend.isEnabled()) {
            return insets;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) {
            return insets;
        }
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        mPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8f);
        float gap = dp(6f);
        float lineHeight = mPaint.getTextSize() * 1.4f;
        float pad = dp(5f);
        float[] widths = new float[labels.size()];
        float maxWidth = 0f;
        for (int i = 0; i < widths.length; i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            widths[i] = form + gap / 2 + mPaint.measureText(label);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        Legend.LegendHorizontalAlignment align = mLegend.getHorizontalAlignment();
        float available = getWidth() - 2 * pad;
        // rows of item indices
        List<List<Integer>> rows = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < widths.length; i++) {
            float w = widths[i] + (row.isEmpty() ? 0 : gap * 2);
            if (!row.isEmpty() && (vertical || (mLegend.isWordWrapEnabled() && rowWidth + w > available))) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0f;
                w = widths[i];
            }
            row.add(i);
            rowWidth += w;
        }
        rows.add(row);
        float blockHeight = rows.size() * lineHeight;
        float y = top ? pad : getHeight() - pad - blockHeight;
        if (vertical) {
            if (align == Legend.LegendHorizontalAlignment.LEFT) {
                insets[0] = maxWidth + 2 * pad;
            } else if (align == Legend.LegendHorizontalAlignment.RIGHT) {
                insets[2] = maxWidth + 2 * pad;
            }
        } else if (top) {
            insets[1] = blockHeight + pad;
        } else {
            insets[3] = blockHeight + pad;
        }
        if (c == null) {
            return insets;
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (List<Integer> items : rows) {
            float width = 0f;
            for (int i : items) {
                width += widths[i] + (width == 0f ? 0 : gap * 2);
            }
            float x = align == Legend.LegendHorizontalAlignment.LEFT ? pad
                    : align == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - pad - (vertical ? maxWidth : width)
                    : (getWidth() - width) / 2f;
            float baseline = y + lineHeight * 0.75f;
            for (int i : items) {
                mPaint.setColor(colors.get(i));
                float cy = baseline - mPaint.getTextSize() / 3f;
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    c.drawCircle(x + form / 2, cy, form / 2, mPaint);
                } else {
                    c.drawRect(x, cy - form / 2, x + form, cy + form / 2, mPaint);
                }
                mPaint.setColor(mLegend.getTextColor());
                c.drawText(labels.get(i) == null ? "" : labels.get(i), x + form + gap / 2, baseline, mPaint);
                x += widths[i] + gap * 2;
            }
            y += lineHeight;
        }
        return insets;
    }

    /** Whether this entry of the data set with this index is selected. */
    protected boolean isHighlighted(int dataSetIndex, Entry e) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX() && h.getY() == e.getY()) {
                return true;
            }
        }
        return false;
    }
}
