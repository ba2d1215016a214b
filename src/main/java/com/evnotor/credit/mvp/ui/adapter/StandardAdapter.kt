/*
 * Lists quality standards, each row showing the standard's name, a brief introduction and the
 * issuing department, with no click handling. RecyclerView's create and bind calls pass through
 * inflateViewHolder and bindItemView. bindItemView reads each QualityStandard from the base
 * adapter's items list.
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
import com.evnotor.commonsdk.http.entity.QualityStandard
import com.evnotor.credit.R

class StandardAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    private val context= context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a BaseRecycleViewHolder.
        bindItemView(holder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.credit_adapter_standard, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItemView(holder: BaseRecycleViewHolder, position: Int) {
        // The base adapter's bind logic runs before the row's text fields are filled.
        super.onBindViewHolder(holder, position)
        // Every entry in items must be a QualityStandard, or this cast throws ClassCastException.
        val item = items[position] as QualityStandard
        holder.itemView.findViewById<TextView>(R.id.mTitleTv).setText(item.standardName)
        holder.itemView.findViewById<TextView>(R.id.mDescTv).setText(item.briefIntroduction)
        holder.itemView.findViewById<TextView>(R.id.mPublicDeptTv).setText(item.releaseDepartment)
    }

}
