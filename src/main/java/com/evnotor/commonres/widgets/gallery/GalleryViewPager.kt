/*
 * A ViewPager used by the gallery to page through zoomable photos. Only touch interception differs
 * from the base pager.
 */
package com.evnotor.commonres.widgets.gallery

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 自定义带缩放有的ViewPager
 */

class GalleryViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    // 拦截判断时抛出的异常被忽略，此时不拦截事件
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            // Returning false lets the touch go on to the page's child view rather than to the
            // pager.
            false
        }
    }

}
