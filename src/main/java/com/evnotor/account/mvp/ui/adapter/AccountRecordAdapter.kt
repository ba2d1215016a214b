/*
 * Binds account records into list rows, each showing an expense or income label, the amount, a
 * review status, a description, a summary, a date, an image and a delete icon. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills it from the AccountRecord at that position.
 * Clicks are passed on through two listener fields: one for opening a record's detail and one for
 * deleting it. Each field can be set through an interface or through a lambda. The listeners are
 * read when a click happens, so they may be set before or after the list is bound.
 */
package com.evnotor.account.mvp.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.evnotor.account.R
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ApiHelperUtil

class AccountRecordAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    /**
     * This context is used to inflate rows, resolve colors and build the rejection dialog.
     */
    var hostContext: Context = context

    interface OnRecordDetailClickListener {
        fun onRecordDetailClick(record: AccountRecord, position: Int)
    }

    interface OnRecordDeleteClickListener {
        fun onRecordDeleteClick(record: AccountRecord, position: Int)
    }

    /**
     * Both listeners stay null until one of the setters runs, and every click handler checks for
     * null, so a click with no listener does nothing.
     */
    private var detailClickListener: OnRecordDetailClickListener? = null
    private var deleteClickListener: OnRecordDeleteClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        var view = LayoutInflater.from(hostContext).inflate(R.layout.account_adapter_account_record, parent, false)
        var holder = BaseRecycleViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        var info = items[position] as AccountRecord
        // Only the exact string "1" counts as income. Any other value, null included, is shown as
        // an expense with the danger color.
        if (info.account_record_type != "1") {//支出
            holder.itemView.findViewById<TextView>(R.id.mArTypesTv).text = "支出"
            holder.itemView.findViewById<TextView>(R.id.mArMoneyTv).setTextColor(
                    ContextCompat.getColor(hostContext!!, R.color.common_color_status_danger))
        } else {
            holder.itemView.findViewById<TextView>(R.id.mArTypesTv).text = "收入"
            holder.itemView.findViewById<TextView>(R.id.mArMoneyTv).setTextColor(
                    ContextCompat.getColor(hostContext!!, R.color.common_color_text_normal))
        }
        holder.itemView.findViewById<TextView>(R.id.mArMoneyTv).text = info.account_funds
        // The status picks the label, the color and the delete icon. "1" hides delete, while "2"
        // and every other value (null included) show it. So only approved records cannot be
        // deleted from the list.
        when (info.is_created_account) {
            "1" -> {//通过
                holder.itemView.findViewById<TextView>(R.id.mArStatusTv).text = "已通过"
                holder.itemView.findViewById<TextView>(R.id.mArStatusTv).setTextColor(
                        ContextCompat.getColor(hostContext!!, R.color.common_color_status_success))
                holder.itemView.findViewById<ImageView>(R.id.mArDeleteIv).setVisible(false)
            }
            "2" -> {//不通过
                holder.itemView.findViewById<TextView>(R.id.mArStatusTv).text = "未通过"
                holder.itemView.findViewById<TextView>(R.id.mArStatusTv).setTextColor(
                        ContextCompat.getColor(hostContext!!, R.color.common_color_status_danger))
                holder.itemView.findViewById<ImageView>(R.id.mArDeleteIv).setVisible(true)
            }
            else -> {//未确认
                holder.itemView.findViewById<TextView>(R.id.mArStatusTv).text = "未确认"
                holder.itemView.findViewById<TextView>(R.id.mArStatusTv).setTextColor(
                        ContextCompat.getColor(hostContext!!, R.color.common_color_status_warning))
                holder.itemView.findViewById<ImageView>(R.id.mArDeleteIv).setVisible(true)
            }
        }
        // The status text responds only for status "2". It opens a dialog with the record's
        // remark, or a fallback text when the remark is null. Its positive button calls the detail
        // listener with the record and position captured at bind time, then closes the dialog.
        holder.itemView.findViewById<TextView>(R.id.mArStatusTv).setClickAction {
            if (info.is_created_account == "2") {//未通过
                var remark = info.remark
                MaterialDialog.Builder(hostContext!!)
                        .title("记账未通过会计审核")
                        .content(if (remark != null) remark else "暂无提醒内容")
                        .positiveText("去修改")
                        .negativeText("取消")
                        .onPositive { dialog, which ->
                            if (detailClickListener != null) {
                                detailClickListener!!.onRecordDetailClick(info, position)
                            }
                            dialog.dismiss()
                        }
                        .show()
            }
        }
        holder.itemView.findViewById<TextView>(R.id.mArDeskTv).text = info.project_detail_des
        holder.itemView.findViewById<TextView>(R.id.mArDetailTv).text = info.summary
        // This keeps the first ten characters of create_time. A null time leaves the date text
        // empty, and a non-null time must be at least ten characters long.
        var inputDate = info.create_time?.substring(0, 10)
        holder.itemView.findViewById<TextView>(R.id.mArTimeTv).text = inputDate

        var img = ApiHelperUtil.firstOrEmpty(info.detail_images)
        holder.itemView.findViewById<ImageView>(R.id.mArImgIv).loadImage(img)
        // The delete icon forwards the record and its bind-time position. Removing the row and
        // calling the server are left to the listener.
        holder.itemView.findViewById<ImageView>(R.id.mArDeleteIv).setClickAction {
            if (deleteClickListener != null) {
                deleteClickListener!!.onRecordDeleteClick(info, position)
            }
        }
    }

    fun setOnRecordDetailClickListener(clickListener: OnRecordDetailClickListener) {
        this.detailClickListener = clickListener
    }

    /**
     * This wraps the lambda in an OnRecordDetailClickListener. It replaces any listener set
     * earlier by either setter, because only one detail listener is held.
     */
    fun setOnRecordDetailAction(onAction: (record: AccountRecord, position: Int) -> Unit) {
        this.detailClickListener = object : OnRecordDetailClickListener {
            override fun onRecordDetailClick(record: AccountRecord, position: Int) {
                onAction(record, position)
            }
        }
    }

    fun setOnRecordDeleteClickListener(clickListener: OnRecordDeleteClickListener) {
        this.deleteClickListener = clickListener
    }

    /**
     * This wraps the lambda as the single delete listener and overwrites any earlier one.
     */
    fun setOnRecordDeleteAction(onAction: (record: AccountRecord, position: Int) -> Unit) {
        this.deleteClickListener = object : OnRecordDeleteClickListener {
            override fun onRecordDeleteClick(record: AccountRecord, position: Int) {
                onAction(record, position)
            }
        }
    }
}
