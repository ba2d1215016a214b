/*
 * Pager adapter over a fixed list of prebuilt page views. instantiateItem adds the view at a
 * position to the pager and returns that same view as the page key, so isViewFromObject compares
 * by equality and destroyItem removes it again.
 */
package com.evnotor.commonres.widgets.gallery

import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup

/**
 * 自定义PageAdapter
 */

class GalleryAdapter(
        var views: MutableList<View>,
        var titles: MutableList<String>? = null
) : PagerAdapter() {

    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        return arg0 == arg1
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(views[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        (container as ViewPager).addView(views[position])
        return views[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without a titles list, every page title is empty.
        return if (titles === null) "" else titles!![position]
    }
}
