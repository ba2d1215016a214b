/*
 * Displays each grid image by handing its url, a default placeholder drawable and the target view
 * to the app component's image loader, and offers no cached bitmaps to the grid.
 */
package com.evnotor.commonsdk.core

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.jess.arms.utils.ArmsUtils
import com.lzy.ninegrid.NineGridView
import com.evnotor.commonsdk.R

class NineGridViewImageLoader : NineGridView.ImageLoader {
  override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
    ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, GlideImageConfigImpl.Builder()
        .url(url)
        .placeholder(R.drawable.ic_default_image)
        .imageView(imageView)
        .build())
  }

  override fun getCacheImage(url: String?): Bitmap? {
    return null
  }


}
