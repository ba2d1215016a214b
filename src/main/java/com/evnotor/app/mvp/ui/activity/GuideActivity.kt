/*
 * Shows a three-page image walkthrough in a ViewPager, with a row of dot indicators below it and a
 * start button and a finish text that both lead to the login route. initData has to call
 * initViewPager before initPointIndicators, because the dots are counted from viewList, which
 * initViewPager fills. A touch listener treats a gesture with little horizontal travel as a tap
 * that moves one page forward. onPageSelected keeps the dots in step with the current page and, on
 * the last page, swaps the dot row for the start button.
 */
package com.evnotor.app.mvp.ui.activity

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.evnotor.app.R
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ARouterUtil
import kotlinx.android.synthetic.main.activity_guide.*
import kotlin.properties.Delegates

class GuideActivity : BaseActivity<IPresenter>(), ViewPager.OnPageChangeListener {
    /**
     * Total horizontal travel since the last ACTION_DOWN, summed as absolute steps, so moves of
     * +30 then -30 give 60, not 0.
     */
    private var totalMove: Float = 0.toFloat()
    private var lastX: Float = 0.toFloat()
    private var downX: Float = 0.toFloat()

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * These notNull delegates throw if read before they are assigned, so onPageSelected depends on
     * initData having already built the pages and dots.
     */
    private var imageIdArray: IntArray by Delegates.notNull()
    private var viewList: MutableList<View> by Delegates.notNull()
    /**
     * Holds only the most recently created dot; ivPointArray keeps all of them by page index.
     */
    private var iv_point: ImageView by Delegates.notNull()
    private var ivPointArray: Array<ImageView?> by Delegates.notNull()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViewPager()
        initPointIndicators()
        mStartBtn.setClickAction { navigateToLogin() }
        mFinishTv.setClickAction { navigateToLogin() }
    }

    private fun initViewPager() {
        imageIdArray = intArrayOf(R.drawable.img_guide_item_01, R.drawable.img_guide_item_02,
                R.drawable.img_guide_item_03)
        viewList = ArrayList()
        val mParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Builds one full-size ImageView per drawable, so the page count always equals
        // imageIdArray.size, which is 3.
        for (i in imageIdArray.indices) {
            val imageView = ImageView(this)
            imageView.layoutParams = mParams
            imageView.setBackgroundResource(imageIdArray[i])
            viewList.add(imageView)
        }

        guide_vp.adapter = GuidePageAdapter(viewList)
        (guide_vp as ViewPager).setOnPageChangeListener(this)
        (guide_vp as ViewPager).setOnTouchListener(VpOnClickListener())
    }

    /**
     * Tells taps apart from swipes so that a tap on a page advances the walkthrough.
     */
    inner class VpOnClickListener : View.OnTouchListener {
        private var dragFlag: Int = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragFlag = 0
                    totalMove = 0f
                    lastX = event.x
                    downX = event.x
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.x
                    totalMove += Math.abs(moveX - lastX)
                    lastX = moveX
                    // The threshold is in pixels: steps of 20, 20 and 15 add up to 55, which marks
                    // the gesture as a drag.
                    if (totalMove > 50) dragFlag = 1
                }
                // A tap on the last page does nothing: with item 2 and 3 views, 3 < 3 is false.
                MotionEvent.ACTION_UP -> if (dragFlag == 0) {
                    val item = guide_vp.currentItem
                    if (item + 1 < viewList.size) {
                        guide_vp.currentItem = item + 1
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the ViewPager still handles the
            // swipe itself.
            return false
        }
    }

    /**
     * 初始化指示点
     */
    private fun initPointIndicators() {
        // Sized from viewList, which is why this has to run after initViewPager.
        ivPointArray = arrayOfNulls(viewList.size)
        //配置ImageView属性
        val mParams = LinearLayout.LayoutParams(25, 25)
        mParams.setMargins(10, 0, 10, 0)
        for (i in viewList.indices) {
            iv_point = ImageView(this)
            iv_point.layoutParams = mParams
            ivPointArray[i] = iv_point
            // Page 0 is shown first, so only the first dot starts out full.
            val res = if (i == 0) R.drawable.activity_guide_dot_full else R.drawable.activity_guide_dot_empty
            iv_point.setBackgroundResource(res)
            mPointLl.addView(ivPointArray[i])
        }
    }

    /**
     * Uses each prebuilt View as its own page key, so the pages are only attached and detached and
     * never recreated.
     */
    class GuidePageAdapter(private val views: List<View>) : PagerAdapter() {

        override fun getCount(): Int = views.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views[position])
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * For position 1, dot 1 is set full while dots 0 and 2 are set empty.
     */
    override fun onPageSelected(position: Int) {
        for (i in imageIdArray.indices) {
            ivPointArray[position]?.setBackgroundResource(R.drawable.activity_guide_dot_full)
            if (position != i) {
                ivPointArray[i]?.setBackgroundResource(R.drawable.activity_guide_dot_empty)
            }
        }
        //判断是否是最后一页，若是则显示按钮
        if (position == imageIdArray.size - 1) {
            mStartBtn.setVisible(true)
            mPointLl.setVisible(false)
        } else {
            mStartBtn.setVisible(false)
            mPointLl.setVisible(true)
        }
    }

    /**
     * finish() removes the walkthrough, so going back from login does not return to it.
     */
    private fun navigateToLogin() {
        ARouterUtil.navigate("/user/LoginActivity")
        finish()
    }

}
