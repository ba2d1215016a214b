/*
 * Loads images into an ImageView through GlideArms and clears loads and Glide caches, implementing
 * the framework's image loader strategy. loadImage checks its inputs, builds one request in which
 * each set field of GlideImageConfigImpl adds one option, and starts it into the view. clear
 * cancels pending loads for the given views and can empty the disk and memory caches, while
 * applyGlideOptions leaves Glide's global setup untouched.
 */
package com.evnotor.commonsdk.core

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.BlurTransformation
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions
import com.jess.arms.http.imageloader.glide.GlideArms
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class GlideImageLoaderStrategy :
        BaseImageLoaderStrategy<GlideImageConfigImpl>, GlideAppliesOptions {

    /**
     * Throws NullPointerException before any Glide call if the context, the config or its
     * imageView is null, so a bad config never starts a partial request.
     */
    override fun loadImage(ctx: Context?, config: GlideImageConfigImpl?) {
        // 如果ctx为空，返回错误
        if (ctx == null) throw NullPointerException("Context is required")
        // 如果config为空，返回错误
        if (config == null) throw NullPointerException("ImageConfigImpl is required")
        // 如果config.getImageView()为空，返回错误
        if (config.imageView == null) throw NullPointerException("Imageiew is required")

        val requestManager = GlideArms.with(ctx)
        val requestBuilder = requestManager.load(config.url)

        // config.placeholder picks the disk cache strategy: 0 gives ALL, 1 NONE, 2 RESOURCE, 3
        // DATA and 4 AUTOMATIC, and any other value, e.g. 7, falls back to ALL.
        when (config.placeholder) {
            0 -> requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
            1 -> requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
            2 -> requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            3 -> requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)
            4 -> requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            else -> requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
        }

        // isCenterCrop turns on a cross-fade transition, isCircleCrop applies centerCrop and
        // isBlur applies circleCrop.
        run {
            if (config.isCenterCrop) {
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
            }
        }
        run {
            if (config.isCircleCrop) {
                requestBuilder.centerCrop()
            }
        }
        run {
            if (config.isBlur) {
                requestBuilder.circleCrop()
            }
        }

        // A nonzero fallbackImage is used as the corner radius in pixels for RoundedCorners, and a
        // nonzero radius as the BlurTransformation parameter.
        run {
            if (config.fallbackImage != 0) {
                requestBuilder.transform(RoundedCorners(config.fallbackImage))
            }
        }

        run {
            if (config.radius != 0) {
                requestBuilder.transform(BlurTransformation(config.radius))
            }
        }

        // Both sizes must be nonzero for an override, so 200 by 0 is ignored and Glide sizes the
        // image from the view.
        if (config.overrideWidth != 0 && config.overrideHeight != 0) {
            requestBuilder.override(config.overrideWidth, config.overrideHeight)
        }

        // Zero means unset for these resource ids: placeholderRes shows while loading, fallbackRes
        // is passed as the error image and errorPlaceholder as the fallback Glide shows for a null
        // url.
        if (config.placeholderRes != 0) requestBuilder.placeholder(config.placeholderRes)

        if (config.fallbackRes != 0) requestBuilder.error(config.fallbackRes)

        if (config.errorPlaceholder != 0) requestBuilder.fallback(config.errorPlaceholder)

        // into starts the request and binds it to the view, so Glide cancels any earlier load on
        // that same view.
        requestBuilder.into(config.imageView!!)
    }

    /**
     * 停止任务并清除缓存的图片,防止内存泄露
     *
     * @param ctx    [Context]
     * @param config [GlideImageConfigImpl]
     */
    override fun clear(ctx: Context?, config: GlideImageConfigImpl?) {
        // 如果ctx为空，返回错误
        if (ctx == null) throw NullPointerException("Context is required")
        // 如果config为空，返回错误
        if (config == null) throw NullPointerException("ImageConfigImpl is required")

        run {
            if (config.imageViews != null) {
                for (imageView in config.imageViews!!) {
                    // For every view in imageViews, clears its request through the RequestManager
                    // for ctx, which cancels the load and releases its resources; a null list
                    // skips this step.
                    GlideArms.get(ctx).requestManagerRetriever[ctx]
                            .clear(imageView)
                }
            }
        }

        // 在 io 线程中清除磁盘缓存
        if (config.isSkipCache) {
            // Glide requires clearDiskCache off the main thread, so when isSkipCache is set the
            // call runs on the io scheduler.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe { Glide.get(ctx).clearDiskCache() }
        }

        // 在主线程中清除内存缓存
        if (config.isCrossFade) {
            // Glide requires clearMemory on the main thread; here it is triggered by isCrossFade.
            Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { Glide.get(ctx).clearMemory() }
        }
    }

    /**
     * 在这里给Glide进行一些配置
     */
    override fun applyGlideOptions(context: Context?, builder: GlideBuilder?) {
        // Only logs, so the GlideBuilder keeps its defaults.
        Timber.d("applyGlideOptions")
    }
}
