/*
 * Shows visit records as RecyclerView rows. Each row inflates one layout and fills four text views
 * from the VisitRecord at that position in the base adapter's items list. The two RecyclerView
 * overrides only delegate to createRecordViewHolder and bindViewHolder.
 */
package com.evnotor.credit.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.VisitRecord

class VisitRecordAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns holders from
        // createRecordViewHolder.
        bindViewHolder(holder as BaseRecycleViewHolder, position)
    }

    /**
     * The second parameter is the view type, despite its name; it is ignored because every row
     * uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return createRecordViewHolder(parent, position)
    }

    var context: Context = context

    fun createRecordViewHolder(parent: ViewGroup, position: Int): BaseRecycleViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the row itself.
        return BaseRecycleViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.credit_adapter_visit_record, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindViewHolder(holder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every entry in items must be a VisitRecord, or this cast throws ClassCastException.
        val visitRecord = items[position] as VisitRecord
        holder.itemView.findViewById<TextView>(R.id.mRecordDesTv).text = visitRecord.visit_des
        holder.itemView.findViewById<TextView>(R.id.mRecordTimeTv).text =
            DateTimeUtil.formatMilliSecond(
                visitRecord.visit_date
            )
        // A null person or type still shows its label, followed by an empty value rather than
        // "null".
        holder.itemView.findViewById<TextView>(R.id.mRecordPersonTv).text =
            "走访人：" + (visitRecord.visit_person ?: "")
        holder.itemView.findViewById<TextView>(R.id.mRecordTypeTv).text =
            "信息来源：" + (visitRecord.visit_type ?: "")
    }
}
