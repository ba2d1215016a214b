/*
 * Shows seven advert images stacked at sizes fitted to the screen width. initAdverts reads the
 * screen width and sizes each ImageView from the matching entry in imagesSize. It then loads the
 * URL at the same index of images into that view. setupActivityComponent is empty, so nothing is
 * injected into this activity.
 */
package com.evnotor.credit.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DeviceUtils
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.credit.R
import kotlinx.android.synthetic.main.credit_activity_advert.*

class AdvertActivity : BaseActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.credit_activity_advert
    }

    override fun initData(savedInstanceState: Bundle?) {
        initAdverts()
    }

    // 屏幕宽度
    private var screenWidth: Float = 0f
    private val images = arrayListOf(
            "http://media.example/creditapp/20181112419305d0pq56e6.png",
            "http://media.example/creditapp/20181112359135293y4kvo9x.jpg",
            "http://media.example/creditapp/201811124024439mq12ldhf.jpg",
            "http://media.example/creditapp/2018111240391223tmgnt9z.jpg",
            "http://media.example/creditapp/201811124048217g08l09y2.jpg",
            "http://media.example/creditapp/201811124058216bmc5va88.jpg",
            "http://media.example/creditapp/2018111235626149q9tuyc1.jpg")
    // Width-to-height ratio for each image, in the same order as images, and setAdvertSize divides
    // the width by it to get the height.
    private val imagesSize = arrayListOf(
            0.7633588f,
            1.0869565f,
            1.0316368f,
            1.0699002f,
            1.0518934f,
            1.4910537f,
            1.4285715f
    )

    private fun initAdverts() {
        screenWidth = DeviceUtils.getScreenWidth(this).toFloat()
        // screenWidth must be set first because the default width argument of setAdvertSize reads
        // it at each call, and the first image gets a quarter of that width.
        setAdvertSize(mAdvertLgIv, 0, (screenWidth / 4).toInt())
        setAdvertSize(mAdvert01Iv, 1)
        setAdvertSize(mAdvert02Iv, 2)
        setAdvertSize(mAdvert03Iv, 3)
        setAdvertSize(mAdvert04Iv, 4)
        setAdvertSize(mAdvert05Iv, 5)
        setAdvertSize(mAdvert06Iv, 6)

        // 加载图片
        mAdvertLgIv.loadImage(images[0])
        mAdvert01Iv.loadImage(images[1])
        mAdvert02Iv.loadImage(images[2])
        mAdvert03Iv.loadImage(images[3])
        mAdvert04Iv.loadImage(images[4])
        mAdvert05Iv.loadImage(images[5])
        mAdvert06Iv.loadImage(images[6])
    }

    // Example with screenWidth 1080: index 0 gets width 270 and height 270 / 0.7633588 ≈ 353.7,
    // truncated to 353, while index 1 gets width 1080 and height about 993. An index outside 0 to
    // 6 throws IndexOutOfBoundsException.
    private fun setAdvertSize(view: ImageView, index: Int, width: Int = screenWidth.toInt()) {
        val ratio = imagesSize[index]
        val height = (width / ratio).toInt()
        view.layoutParams = LinearLayout.LayoutParams(width, height).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }
}
