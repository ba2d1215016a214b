/*
 * A ViewPager whose height wraps its tallest attached page instead of following the height spec it
 * is given.
 */
package com.evnotor.commonres.widgets

import android.content.Context
import android.util.AttributeSet
import android.support.v4.view.ViewPager

class WrapContentHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childCount = childCount;
        var maxHeight = 0;
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // Each child gets the pager's width spec but an unspecified height, so it reports its
            // natural height. With pages of 120, 200 and 80 px, the pager is remeasured at exactly
            // 200.
            childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = childAt.measuredHeight
            if (height > maxHeight) {
                maxHeight = height
            }
        }
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }


}
