/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.0.3, not served by any registry): only the members the app uses. */
package com.github.mikephil.charting.highlight;

/** A selected value: its x (for pie charts the entry index), y and the index of its data set. */
public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public boolean equalTo(Highlight h) {
        // Compares y here; MPAndroidChart ignores y but compares the data index and stack index.
        return h != null && h.mX == mX && h.mY == mY && h.mDataSetIndex == mDataSetIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
