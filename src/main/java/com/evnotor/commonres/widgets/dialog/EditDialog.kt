/*
 * Shows a full-screen dialog with a title and one text field filled from setContent, and reports
 * the edited text to an OnEditDialogFinishListener. The title and text appear only if setContent
 * runs before initData copies them into the views. The confirm tap passes the dialog, the caller's
 * tag, the new text and whether it differs from the original, and it leaves the dialog open so the
 * listener can choose to dismiss it. The left tap closes the dialog without notifying the
 * listener.
 */
package com.evnotor.commonres.widgets.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.evnotor.commonres.R
import com.evnotor.commonsdk.ext.setClickAction
import kotlinx.android.synthetic.main.common_edit_dialog.*

class EditDialog : BaseDialogFragment() {
    private var listener: OnEditDialogFinishListener? = null
    private var title = ""
    private var text = ""
    // This is handed back to the listener, so one listener can tell several edit dialogs apart.
    private var tag = "TAG_DEFAULT"

    override fun getLayoutId(): Int = R.layout.common_edit_dialog

    override fun initView(view: View) {
        super.initView(view)
        mRightTv.setClickAction {
            val edit = mEditEv.text.toString()
            // The edit is compared with the text given to setContent, so an original of "abc" left
            // unchanged gives false.
            var changed: Boolean = edit != text
            listener?.onEditFinish(this, tag, edit, changed)
        }
        mLeftArl.setClickAction {
            dismiss()
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        mTitleTv.text = title
        mEditEv.setText(text)
        // This puts the cursor after the last character.
        mEditEv.setSelection(text.length)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // With MATCH_PARENT for the height as well, the dialog fills the whole screen.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

    fun setOnEditDialogClickListener(onEditDialogFinishListener: OnEditDialogFinishListener) {
        this.listener = onEditDialogFinishListener
    }

    fun setContent(tag: String, title: String, text: String) {
        this.tag = tag
        this.title = title
        this.text = text
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): EditDialog {
            val editDialog = EditDialog()
            return editDialog
        }
    }

    interface OnEditDialogFinishListener {
        fun onEditFinish(dialog: EditDialog, tag: String, content: String, changed: Boolean)
    }
}
