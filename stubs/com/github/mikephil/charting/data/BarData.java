/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.3, not served by any registry): only the members the app uses. */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    /** Width of each bar in x-axis units. */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Width one group of bars takes on the x axis: each set's bar and bar space, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th entries of all data sets side by side as group i, starting at fromX: each group
     * is groupSpace / 2, then per set barSpace / 2 + bar + barSpace / 2, then groupSpace / 2. The
     * entries' x values are replaced.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Fewer than two data sets are grouped here; MPAndroidChart throws a RuntimeException for
        // them.
        int maxEntryCount = 0;
        for (BarDataSet set : mDataSets) {
            maxEntryCount = Math.max(maxEntryCount, set.getEntryCount());
        }
        float groupSpaceHalf = groupSpace / 2f;
        float barSpaceHalf = barSpace / 2f;
        float barWidthHalf = mBarWidth / 2f;
        for (int i = 0; i < maxEntryCount; i++) {
            fromX += groupSpaceHalf;
            for (BarDataSet set : mDataSets) {
                fromX += barSpaceHalf + barWidthHalf;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(fromX);
                }
                fromX += barWidthHalf + barSpaceHalf;
            }
            fromX += groupSpaceHalf;
        }
        notifyDataChanged();
    }
}
