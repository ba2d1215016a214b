/*
 * Shows a two-page message screen: a ViewPager holding an Sp fragment and a system fragment, with
 * two tab rows above it. Tapping a tab only moves the pager, and the pager's onPageSelected
 * callback then updates which tab is selected, so taps and swipes both go through the same path. A
 * badge on the system tab text shows BadgeConstant.badgeOffset. It is set once during setup and
 * again each time an EventBus message with the badge tag arrives. initViews must run before
 * setCurrentPage or refreshBadge, because it assigns the lateinit fields they read.
 */
package com.evnotor.user.mvp.ui.activity

import android.os.Bundle
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.user.R
import com.evnotor.user.mvp.ui.fragment.MessageSpFragment
import com.evnotor.user.mvp.ui.fragment.MessageSystemFragment
import kotlinx.android.synthetic.main.user_activity_message.*
import org.simple.eventbus.Subscriber
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * 消息
 */
class MessageActivity : BaseActivity<IPresenter>() {

    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var pagerAdapter: MessageFragmentPagerAdapter

    private lateinit var badgeSystem: Badge

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.user_activity_message
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        bindEvents()
    }

    private fun initViews() {
        fragments = arrayListOf(MessageSpFragment.newInstance(), MessageSystemFragment.newInstance())
        pagerAdapter = MessageFragmentPagerAdapter(supportFragmentManager, fragments)
        mVp.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps the page that is not showing retained instead of
        // rebuilding it on every switch.
        mVp.offscreenPageLimit = 2
        mVp.setOnPageChangeListener(OnDynamicPageChangeListener())
        // onPageSelected does not fire for the initial page 0, so the first tab is marked selected
        // here by hand.
        mMessageSpLl.isSelected = true

        // The badge is drawn on the system tab text.
        badgeSystem = QBadgeView(this).bindTarget(mMessageSystemTv)
        // The true flag makes the zero padding a dp value.
        badgeSystem.setBadgePadding(0f, true)

        refreshBadge()
    }

    private fun bindEvents() {
        mMessageSpLl.setClickAction {
            setCurrentPage(0)
        }
        mMessageSystemLl.setClickAction {
            setCurrentPage(1)
        }
    }

    private fun setCurrentPage(page: Int) {
        // Out-of-range pages are ignored. For example, with a count of 2, page 1 passes and page 2
        // returns early.
        if (page < 0 || pagerAdapter.count <= page) return
        mVp.currentItem = page
    }

    /**
     * Any page other than 0 or 1 leaves both tabs as they were.
     */
    private fun updateTabState(page: Int) {
        when (page) {
            0 -> {
                mMessageSpLl.isSelected = true
                mMessageSystemLl.isSelected = false
            }
            1 -> {
                mMessageSpLl.isSelected = false
                mMessageSystemLl.isSelected = true
            }
        }
    }

    private fun refreshBadge() {
        badgeSystem.setBadgeNumber(BadgeConstant.badgeOffset)
    }

    /**
     * 刷新badge
     */
    @Subscriber(tag = "user/messageActivity/badgeMessage")
    fun onEventMainThreadBadge(msg: Message) {
        refreshBadge()
        // The badge value comes from BadgeConstant, not from msg, so the Message goes back to the
        // platform pool once it has been handled.
        msg.recycle()
    }

    /**
     * Returns the prebuilt instances from the list. FragmentPagerAdapter calls getItem only when
     * the manager has no fragment for that position yet.
     */
    inner class MessageFragmentPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    inner class OnDynamicPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Only selection matters here. The scroll callbacks are left empty.
         */
        override fun onPageSelected(position: Int) {
            updateTabState(position)
        }
    }
}
