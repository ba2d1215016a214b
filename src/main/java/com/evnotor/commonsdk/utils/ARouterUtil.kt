/*
 * Thin wrappers over the ARouter singleton that build a route for a path and then navigate, with
 * or without a Context, or return the Postcard without navigating.
 */
package com.evnotor.commonsdk.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由跳转
 */
object ARouterUtil {
    /**
     * navigation
     * @param path String
     */
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * navigation
     */
    fun navigate(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }

    fun buildPostcard(path: String): Postcard {
        return ARouter.getInstance().build(path)
    }
}
