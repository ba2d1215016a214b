/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.3, not served by any registry): only the members the app uses. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart shows, with their bounds (overall and per y axis). */
public class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    private float mYMin;
    private float mYMax;
    private float mXMin;
    private float mXMax;
    private float mLeftMin;
    private float mLeftMax;
    private float mRightMin;
    private float mRightMax;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : new ArrayList<T>(dataSets);
        calcMinMax();
    }

    /** Works out the bounds again after entries or data sets changed. */
    public void notifyDataChanged() {
        for (T set : mDataSets) {
            set.calcMinMax();
        }
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMin = mXMin = mLeftMin = mRightMin = Float.MAX_VALUE;
        mYMax = mXMax = mLeftMax = mRightMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftMin = Math.min(mLeftMin, set.getYMin());
                mLeftMax = Math.max(mLeftMax, set.getYMax());
            } else {
                mRightMin = Math.min(mRightMin, set.getYMin());
                mRightMax = Math.max(mRightMax, set.getYMax());
            }
        }
    }

    public void addDataSet(T d) {
        mDataSets.add(d);
        calcMinMax();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    /** The lowest y of the sets drawn against this axis; an axis without sets takes the other axis' bounds. */
    public float getYMin(YAxis.AxisDependency axis) {
        boolean left = axis == YAxis.AxisDependency.LEFT;
        float min = left ? mLeftMin : mRightMin;
        return min == Float.MAX_VALUE ? (left ? mRightMin : mLeftMin) : min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        boolean left = axis == YAxis.AxisDependency.LEFT;
        float max = left ? mLeftMax : mRightMax;
        return max == -Float.MAX_VALUE ? (left ? mRightMax : mLeftMax) : max;
    }

    public void setValueFormatter(IValueFormatter f) {
        for (T set : mDataSets) {
            set.setValueFormatter(f);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    /** The entry a highlight points at: same data set, same x (and y, where several entries share an x). */
    public Entry getEntryForHighlight(Highlight h) {
        // A set index outside the list gives null here as in MPAndroidChart, but this stub then
        // needs an entry with exactly the highlight's x, whereas the library takes the entry
        // closest to that x. In both, where several entries share an x, the one whose y matches
        // the highlight is taken.
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry found = null;
        for (Entry e : set.getEntries()) {
            if (e.getX() == h.getX()) {
                if (e.getY() == h.getY()) {
                    return e;
                }
                if (found == null) {
                    found = e;
                }
            }
        }
        return found;
    }
}
