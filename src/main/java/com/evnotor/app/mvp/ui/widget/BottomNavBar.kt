/*
 * Builds a fixed three-tab bottom bar when it is constructed, and offers one toggle for a dot
 * badge on the third tab. The init block creates the three items, attaches the badge to the last
 * one, applies the bar style and registers the tabs in order. Later, updateBadgeVisibility shows
 * or hides that same badge instance.
 */
package com.evnotor.app.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.evnotor.app.R

class BottomNavBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomNavigationBar(context, attrs, defStyleAttr) {

    /**
     * Kept so that updateBadgeVisibility can reach the badge after initialise(). It is the
     * instance attached to the third tab.
     */
    private val badgeItem: ShapeBadgeItem

    init {

        val bottomNavigationItemFarm = BottomNavigationItem(
                R.drawable.btn_nav_farm_press, resources.getString(R.string.nav_bar_farm))
                .setInactiveIconResource(R.drawable.btn_nav_farm_normal)
                .setActiveColorResource(R.color.color_tab_active)
                .setInActiveColorResource(R.color.color_tab_inactive)

        val bottomNavigationItemAccount = BottomNavigationItem(
                R.drawable.btn_nav_account_press, resources.getString(R.string.nav_bar_account))
                .setInactiveIconResource(R.drawable.btn_nav_account_normal)
                .setActiveColorResource(R.color.color_tab_active)
                .setInActiveColorResource(R.color.color_tab_inactive)

        val bottomNavigationItemUser = BottomNavigationItem(
                R.drawable.btn_nav_user_press, resources.getString(R.string.nav_bar_user))
                .setInactiveIconResource(R.drawable.btn_nav_user_normal)
                .setActiveColorResource(R.color.color_tab_active)
                .setInActiveColorResource(R.color.color_tab_inactive)

        badgeItem = ShapeBadgeItem()
        badgeItem.setShape(0)
        // The badge starts hidden, with no animation, until updateBadgeVisibility(true) is called.
        badgeItem.hide(false)
        bottomNavigationItemUser.setBadgeItem(badgeItem)

        // Styling and items must be set before initialise(), which builds the tab views from them.
        // The addItem order fixes the tab positions as 0, 1 and 2, so position 0 selects the first
        // tab.
        setMode(BottomNavigationBar.MODE_FIXED)
        setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
        setBarBackgroundColor(R.color.color_tab_bg_color)
        addItem(bottomNavigationItemFarm)
                .addItem(bottomNavigationItemAccount)
                .addItem(bottomNavigationItemUser)
                .setFirstSelectedPosition(0)
                .initialise()

    }

    fun updateBadgeVisibility(visible: Boolean) {
        // This is true exactly when the requested visibility differs from the current one. For
        // example, hidden with visible=true gives true, while shown with visible=true gives false.
        // It is passed as the animate flag, so only a real change is animated.
        val sameState = badgeItem.isHidden() == visible
        if (visible) {
            badgeItem.show(sameState)
        } else {
            badgeItem.hide(sameState)
        }
    }

}
