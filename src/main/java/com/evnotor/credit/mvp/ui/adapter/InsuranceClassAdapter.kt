/*
 * Shows a list of insurance classes, one row per InsuranceType, with the class name, an amount and
 * two rates. RecyclerView calls onCreateViewHolder, which inflates the row layout into a
 * BaseRecycleViewHolder. It then calls onBindViewHolder, which casts the holder back and fills the
 * row in bindItemView from the base adapter's items list.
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
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.InsuranceType

class InsuranceClassAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    private val context= context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a BaseRecycleViewHolder.
        bindItemView(holder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // With attachToRoot false the row takes its layout params from parent, and the
        // RecyclerView adds it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.credit_adapter_insurease_class, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItemView(holder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every entry in items must be an InsuranceType, or this cast throws ClassCastException.
        val item = items[position] as InsuranceType
        holder.itemView.findViewById<TextView>(R.id.mClzTv).setText(item.ins_class_name)
        holder.itemView.findViewById<TextView>(R.id.mFundTv).text = item.ins_amount.toString().stripTrailingZero()
        // Both rates get a percent sign after stripTrailingZero, while the amount on the line
        // above gets none.
        holder.itemView.findViewById<TextView>(R.id.mFeeTv).text = "${item.ins_fee.toString().stripTrailingZero()}%"
        holder.itemView.findViewById<TextView>(R.id.mSelfTv).text = "${item.self_fee_rate.toString().stripTrailingZero()}%"
    }

}
