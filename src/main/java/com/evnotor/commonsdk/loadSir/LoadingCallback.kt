/*
 * LoadSir loading state whose layout plays a frame animation: attaching starts the animation on
 * the multi_loading view's background, and detaching stops it and drops the reference.
 */
package com.evnotor.commonsdk.loadSir

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.evnotor.commonsdk.R

class LoadingCallback : Callback() {
    private var animBackground: AnimationDrawable? = null

    override fun onCreateView(): Int {
        return R.layout.common_load_sir_loading
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)

        val loadingView = view?.findViewById<View>(R.id.multi_loading)
        // The cast requires that view's background to be an AnimationDrawable.
        animBackground = loadingView?.background as AnimationDrawable
        animBackground?.start()
    }

    override fun onDetach() {
        animBackground?.stop()
        animBackground = null

        super.onDetach()
    }
}
