/*
 * Shows one image full screen in a dialog fragment and reports a tap on its delete button back to
 * the caller. The caller creates it with newInstance and passes the index and URL through
 * setImage, plus an optional listener. initView loads the URL and wires both clicks, and onResume
 * stretches the window over the whole screen. initView reads imageUrl when it runs, so setImage
 * has to be called before that to have any effect.
 */
package com.evnotor.commonres.widgets.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.evnotor.commonres.R
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import kotlinx.android.synthetic.main.common_dialog_image_show.*

class ImageShowDialog : BaseDialogFragment() {

    private var listener: OnGalleryDeleteClickListener? = null

    private var position = 0
    private var imageUrl = ""

    override fun getCustomAnimStyle(): Int {
        return R.style.common_dialog_anim_fade
    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_image_show
    }

    override fun initView(v: View) {
        super.initView(v)

        // An empty URL, which is the default, skips loading, so the image view keeps whatever the
        // layout gives it.
        if (imageUrl.isNotEmpty()) {
            mGalleryContainerIv
                    .loadImage(imageUrl)
        }

        mGalleryDeleteIv
                .setClickAction {
                    // The index and URL from setImage go back unchanged so the caller can tell
                    // which item to remove. With no listener set, the tap only closes the dialog.
                    listener?.onDeleteClick(position, imageUrl)
                    dismiss()
                }

        mGalleryContainerLl
                .setClickAction {
                    dismiss()
                }
    }

    fun setImage(index: Int, url: String) {
        position = index
        imageUrl = url
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        // The dialog and its window are asserted non-null, so this throws if the fragment has no
        // dialog at resume time.
        dialog!!.window!!.also { window ->
            window.setGravity(Gravity.CENTER)
            val view = window.decorView
            view.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
    }


    fun setOnGalleryDeleteListener(listener: OnGalleryDeleteClickListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnGalleryDeleteClickListener {
        fun onDeleteClick(index: Int, url: String)
    }

    companion object {
        fun newInstance(): ImageShowDialog {
            return ImageShowDialog()
        }
    }
}
