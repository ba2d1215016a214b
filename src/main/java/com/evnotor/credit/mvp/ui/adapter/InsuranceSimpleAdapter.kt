/*
 * Lists insurance orders as single-line rows, each showing an order number and an insurance class
 * name after fixed Chinese labels. Creation and binding take the same path as the other adapters
 * here: the row is inflated into a BaseRecycleViewHolder, cast back on bind, and filled from the
 * base adapter's items list.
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
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.InsuranceOrder

class InsuranceSimpleAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    private val context= context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemView(holder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // With attachToRoot false, the RecyclerView adds the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.credit_adapter_insurease_simple, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItemView(holder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every item must be an InsuranceOrder, or this cast fails.
        val item = items[position] as InsuranceOrder
        // The labels read "order no." and "insurance class". With order no. A1 and class B, the
        // row reads 单号：A1, 险种：B.
        holder.itemView.findViewById<TextView>(R.id.mTv).text = "单号：${item.insurance_order_no}, 险种：${item.insurance_class_name}"
    }

}
