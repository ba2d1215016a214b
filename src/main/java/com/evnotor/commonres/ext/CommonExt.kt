/*
 * Switches a MultiStateView to its loading state and starts the frame animation set as that
 * state's spinner background.
 */
package com.evnotor.commonres.ext

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.kennyc.view.MultiStateView
import com.evnotor.commonres.R

/**
 * Throws if the loading view is missing or if the background of multi_loading is not an
 * AnimationDrawable.
 */
fun MultiStateView.startLoadingAnimation() {
    viewState = MultiStateView.VIEW_STATE_LOADING
    val view = getView(MultiStateView.VIEW_STATE_LOADING)!!
    val loadingView = view.findViewById<View>(R.id.multi_loading) as View
    val loadingAnim = loadingView.background as AnimationDrawable
    loadingAnim.start()
}
