/*
 * Fragment pager adapter that takes its page count and titles from titles, with fragments read at
 * the same positions.
 */
package com.evnotor.commonres.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class CommonViewPagerAdapter(fm: FragmentManager, var titles: List<String>, var fragments: MutableList<Fragment>) : FragmentPagerAdapter(fm) {

    var pagerManager = fm

    override fun getItem(position: Int) = fragments[position]

    /**
     * The count follows titles, so fragments needs at least as many entries.
     */
    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
