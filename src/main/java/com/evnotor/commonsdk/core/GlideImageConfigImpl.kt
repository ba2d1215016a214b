/*
 * Carries image-loading options from a Builder into an ImageConfig. init copies url, imageView and
 * placeholder into the base class's fields, and the other options become this class's own vars.
 * The Builder has setters only for url, imageView, width, height, placeholder and
 * errorPlaceholder, so every other flag stays false or 0 unless it is set on the built object.
 */
package com.evnotor.commonsdk.core

import android.widget.ImageView
import com.jess.arms.http.imageloader.ImageConfig

/**
 * What GlideImageLoaderStrategy reads to load or clear an image.
 */
class GlideImageConfigImpl private constructor(builder: Builder) : ImageConfig() {
    var isCenterCrop = builder.isCenterCrop
    var isCircleCrop = builder.isCircleCrop
    var isBlur = builder.isBlur
    var isSkipCache = builder.isSkipCache
    var isCrossFade = builder.isCrossFade
    var fallbackImage = builder.fallbackImage
    var radius = builder.radius
    var overrideWidth = builder.overrideWidth
    var overrideHeight = builder.overrideHeight
    var placeholderRes = builder.placeholderRes
    var fallbackRes = builder.fallbackRes
    var errorPlaceholder = builder.errorPlaceholder
    var imageViews = builder.imageViews

    /**
     * ImageConfig's inherited fields cannot be declared in the property list above, so they are
     * assigned from the builder here.
     */
    init {
        url = builder.url
        imageView = builder.imageView
        placeholder = builder.placeholder
    }

    class Builder {
        internal var url: String? = null
        internal var imageView: ImageView? = null
        internal var placeholder = 0
        internal var isCenterCrop = false
        internal var isCircleCrop = false
        internal var isBlur = false
        internal var isSkipCache = false
        internal var isCrossFade = false
        internal var fallbackImage = 0
        internal var radius = 0
        internal var overrideWidth = 0
        internal var overrideHeight = 0
        internal var placeholderRes = 0
        internal var fallbackRes = 0
        internal var errorPlaceholder = 0
        internal var imageViews: Array<ImageView>? = null

        fun url(url: String) = apply { this.url = url }

        fun imageView(imageView: ImageView) = apply { this.imageView = imageView }

        fun width(width: Int) = apply { this.overrideWidth = width }

        fun height(height: Int) = apply { this.overrideHeight = height }

        /**
         * Sets placeholderRes. The builder's placeholder field, which init copies to
         * ImageConfig.placeholder, has no setter and stays 0.
         */
        fun placeholder(placeholder: Int) = apply { this.placeholderRes = placeholder }

        fun errorPlaceholder(errorPlaceholder: Int) = apply { this.errorPlaceholder = errorPlaceholder }

        /**
         * The cast is unchecked. Asking for a type the object is not fails with ClassCastException
         * where the result is first used as that type.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : ImageConfig> build(): T = GlideImageConfigImpl(this) as T
    }
}
