/*
 * A full-screen image gallery in a dialog: one zoomable PhotoView per URL inside a pager, with a
 * current/total counter. The constructor builds everything. initViews inflates the layout and
 * creates the lists, then initData makes a page per URL, starts the Glide loads, and attaches the
 * adapter and the page listener. onCreate only sets the content view and sizes the window. The
 * URLs are read once in initData, so later changes to imgUrls add no pages, though the counter's
 * total uses the current size.
 */
package com.evnotor.commonres.widgets.gallery

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jess.arms.http.imageloader.glide.GlideArms
import com.evnotor.commonres.R
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class GalleryDialog(
        private val mContext: Context,
        var imgUrls: MutableList<String>
) : Dialog(mContext, R.style.common_gallery_dialog) {

    private lateinit var mView: View

    private lateinit var mViews: MutableList<View>
    private lateinit var mTitles: MutableList<String>
    private lateinit var mAdapter: GalleryAdapter

    private lateinit var mGalleryIndex: TextView
    private lateinit var mGalleryVp: GalleryViewPager

    /**
     * initViews must run first, because initData fills the lists and views that it creates.
     */
    init {
        initViews()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        // A tap outside the content closes the dialog, and a tap on a photo closes it too.
        setCanceledOnTouchOutside(true)
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.x = 0 // 新位置X坐标
        lp.y = 0 // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT // 高度
        lp.gravity = Gravity.CENTER
        dialogWindow.attributes = lp

    }

    private fun initViews() {
        mView = View.inflate(mContext, R.layout.common_dialog_gallery, null)
        mGalleryIndex = mView.findViewById<View>(R.id.gallery_index) as TextView
        mGalleryVp = mView.findViewById<View>(R.id.gallery_vp) as GalleryViewPager
        mViews = ArrayList()
        mTitles = ArrayList()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // One listener instance is shared by every page, so a tap on any photo dismisses the whole
        // gallery.
        val tapListener = object : PhotoViewAttacher.OnViewTapListener {
            override fun onViewTap(view: View?, x: Float, y: Float) {
                dismiss()
            }
        }
        val size = imgUrls.size
        for (i in 0 until size) {
            val view = PhotoView(mContext)
            view.layoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
            view.setOnViewTapListener(tapListener)

            // Each page loads asynchronously and shows a transparent image while loading, on error
            // and for a null URL. The result is cached on disk in both original and transformed
            // form, and it is set on that page's PhotoView once ready.
            GlideArms.with(mContext)
                    .load(imgUrls[i])
                    .placeholder(R.drawable.common_ic_image_transparent_24dp)
                    .error(R.drawable.common_ic_image_transparent_24dp)
                    .fallback(R.drawable.common_ic_image_transparent_24dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            view.setImageDrawable(resource)
                        }
                    })
            mViews.add(view)
            // Titles are the zero-based page indices as text.
            mTitles.add(i.toString())
        }
        // The counter is one-based. Three URLs start it at "1/3", and selecting index 2 shows
        // "3/3".
        mGalleryIndex.text = "1/" + imgUrls.size
        mAdapter = GalleryAdapter(mViews, mTitles)
        mGalleryVp.adapter = mAdapter
        mGalleryVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mGalleryIndex.text = (position + 1).toString() + "/" + imgUrls.size
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageScrollStateChanged(arg0: Int) {}
        })
    }
}
