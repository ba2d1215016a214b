/*
 * A plain Dialog that shows a loading layout with an optional tip text. Its constructor is
 * private, so it can only be made through the nested Builder. The Builder collects the message and
 * the cancel flags, and build inflates the layout, applies them, and returns a dialog that has not
 * been shown yet.
 */
package com.evnotor.commonres.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evnotor.commonres.R

class LoadingDialog2 private constructor(context: Context?): Dialog(context, R.style.common_dialog_progress) {

    class Builder(var context: Context?){
        private var message = "加载中..."
        private var isShowMessage = true
        /**
         * By default the dialog can be dismissed neither by the back key nor by a touch outside
         * it.
         */
        private var isCancelable = false
        private var isCanceledOnTouchOutside = false

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setShowMessage(isShowMessage: Boolean): Builder {
            this.isShowMessage = isShowMessage
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): Builder {
            this.isCanceledOnTouchOutside = isCanceledOnTouchOutside
            return this
        }

        fun build(): LoadingDialog2 {
            val layout = LayoutInflater.from(context).inflate(R.layout.common_dialog_loading_2, null)
            val dialog = LoadingDialog2(context)
            val tipText = layout.findViewById<View>(R.id.mTipTextView) as TextView

            // The tip is hidden when messages are turned off or the message is empty. For example,
            // setMessage("") leaves no text even with setShowMessage(true).
            if (isShowMessage) {
                if (message.isEmpty()) {
                    tipText.visibility = View.GONE
                } else {
                    tipText.text = message
                }
            } else {
                tipText.visibility = View.GONE
            }

            dialog.setContentView(layout)
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)

            return dialog
        }
    }
}
