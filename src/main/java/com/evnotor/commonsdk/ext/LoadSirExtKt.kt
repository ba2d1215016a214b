/*
 * Shortcuts that switch a LoadService to the empty, error or loading layout by passing the
 * matching callback class to showCallback.
 */
package com.evnotor.commonsdk.ext

import com.kingja.loadsir.core.LoadService
import com.evnotor.commonsdk.loadSir.EmptyCallback
import com.evnotor.commonsdk.loadSir.ErrorCallback
import com.evnotor.commonsdk.loadSir.LoadingCallback

/**
 * 展示空布局
 */
fun <T> LoadService<T>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

/**
 * 展示错误布局
 */
fun <T> LoadService<T>.showError() {
    showCallback(ErrorCallback::class.java)
}

/**
 * 展示加载布局
 */
fun <T> LoadService<T>.showLoading() {
    showCallback(LoadingCallback::class.java)
}
