/*
 * Defines a base dialog fragment that subclasses fill with a layout and optional setup hooks.
 * Android calls onCreateDialog first, and it applies a transparent theme. onCreateView then
 * inflates the subclass layout, and onViewCreated runs initData before initView. On every resume
 * the window gets an entry/exit animation, a half-strength background dim and centered gravity.
 * Subclasses can later resize or reposition the window with setDialogSize.
 */
package com.evnotor.commonres.widgets.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnotor.commonres.R

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(getLayoutId(), group)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the Dialog, because the theme
        // is applied at that point.
        setStyle(0, R.style.common_dialog_transparent)
        return super.onCreateDialog(savedInstanceState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data setup runs before view setup, so initView can use whatever initData prepared.
        initData(savedInstanceState)
        initView(view)
    }

    private fun getAnimationStyle(): Int {
        val customStyle = getCustomAnimStyle()
        // A subclass returning 0 means it has no preference, and the bottom animation style is
        // used instead.
        return if (customStyle == 0) {
            R.style.common_dialog_anim_bt
        } else {
            customStyle
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        super.onDismiss(dialogInterface)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, after the window exists. Any size or gravity set earlier
        // through setDialogSize is overwritten with centered gravity here.
        dialog.window.attributes.windowAnimations = getAnimationStyle()
        dialog.window.setDimAmount(0.5f)

        val window = dialog.window!!
        val wl = window.attributes
        // 设置位置
        window.setGravity(Gravity.CENTER)
        window.attributes = wl
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun getCustomAnimStyle(): Int = 0

    protected open fun initData(savedInstanceState: Bundle?) {}

    protected open fun initView(view: View) {}

    protected fun setDialogSize(width: Int, height: Int, gravity: Int) {
        val window = dialog.window!!
        val wl = window.attributes
        // A value of -1 keeps the window's current dimension. Because MATCH_PARENT is also -1,
        // passing it leaves the size unchanged.
        wl.width = if (width == -1) wl.width else width
        wl.height = if (height == -1) wl.height else height
        window.setGravity(gravity)
        window.attributes = wl
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
