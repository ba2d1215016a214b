/*
 * Shows one row per ReportDiyInfo with its report title and a download button. The button sends
 * the item and its position to a listener that is set through an interface or a lambda. If no
 * listener is set, clicks are ignored.
 */
package com.evnotor.account.mvp.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.evnotor.account.R
import com.evnotor.account.http.entity.ReportDiyInfo
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.setClickAction

class ReportDownloadAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    var hostContext: Context = context

    /**
     * This stays null until a setter runs, so a download click does nothing before then.
     */
    private var downloadClickListener: OnDownloadClickListener? = null

    interface OnDownloadClickListener {
        fun onDownloadClick(info: ReportDiyInfo, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        var view = LayoutInflater.from(hostContext).inflate(R.layout.account_adapter_report_download, parent, false)
        var holder = BaseRecycleViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every item in this adapter must be a ReportDiyInfo, or the cast throws during binding.
        var reportDiyInfo = items[position] as ReportDiyInfo
        holder.itemView.findViewById<TextView>(R.id.mRdNameTv).text = reportDiyInfo.report_title
        // The listener is read when the click happens, so one set after binding still receives
        // clicks. The position passed is the one from this bind.
        holder.itemView.findViewById<Button>(R.id.mRdBtn).setClickAction {
            if (downloadClickListener != null) {
                downloadClickListener!!.onDownloadClick(reportDiyInfo, position)
            }
        }
    }

    fun setOnDownloadClickListener(clickListener: OnDownloadClickListener) {
        this.downloadClickListener = clickListener
    }

    /**
     * This wraps the lambda as an OnDownloadClickListener and replaces any listener set earlier.
     */
    fun setOnDownloadAction(onAction: (diyInfo: ReportDiyInfo, position: Int) -> Unit) {
        this.downloadClickListener = object : OnDownloadClickListener {
            override fun onDownloadClick(info: ReportDiyInfo, position: Int) {
                onAction(info, position)
            }
        }
    }
}
