/*
 * GridView that measures its height with an AT_MOST spec of Integer.MAX_VALUE shr 2, so it takes
 * the full height of all its rows.
 */
package com.evnotor.commonres.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class AutoHeightGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GridView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The shift keeps the size within the bits MeasureSpec reserves for size.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
