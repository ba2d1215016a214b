/*
 * Shows a frame animation as a loading indicator inside a dialog fragment. initView takes the
 * AnimationDrawable that is the background of the iv_loading image, and onViewCreated starts it.
 * onDestroy stops the animation and drops the reference.
 */
package com.evnotor.commonres.widgets.dialog

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.evnotor.commonres.R

class LoadingDialog : BaseDialogFragment() {

    private var animationDrawable: AnimationDrawable? = null


    override fun getCustomAnimStyle(): Int {
        return R.style.common_dialog_anim_fade
    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_loading
    }

    override fun initView(v: View) {
        super.initView(v)
        val loading = v.findViewById<View>(R.id.iv_loading) as ImageView
        // This cast throws unless the layout gives iv_loading an animation-list background.
        animationDrawable = loading.background as AnimationDrawable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationDrawable?.start()
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        // Dims the content behind the dialog only lightly, 0.2 on the 0 to 1 scale.
        dialog!!.window!!.setDimAmount(.2f)
    }

    override fun onDestroy() {
        animationDrawable?.stop()
        animationDrawable = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }
}
