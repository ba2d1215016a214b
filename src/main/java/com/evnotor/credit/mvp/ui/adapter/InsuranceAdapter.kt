/*
 * Fills one read-only row per InsuranceOrder from the base adapter's items, showing the order
 * number, class name, two amounts and the coverage period.
 */
package com.evnotor.credit.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.InsuranceOrder
import kotlinx.android.synthetic.main.credit_adapter_insurease.view.*

class InsuranceAdapter(mContext: Context) : BaseRecyclerViewAdapter(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.credit_adapter_insurease, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // If items is null, this casts null to the non-null InsuranceOrder type and throws; an
        // item of another type throws as well.
        val it = items?.get(position) as InsuranceOrder
        // The order number and class name are shown as they come, with no trimming.
        holder.itemView.mNoTv.text = it.insurance_order_no
        holder.itemView.mClzTv.text = it.insurance_class_name
        // Each amount is turned into its string form and passed through stripTrailingZero before
        // display; mFundsTv shows ins_fee and mValTv shows ins_funds.
        holder.itemView.mFundsTv.text = it.ins_fee.toString().stripTrailingZero()
        holder.itemView.mValTv.text = it.ins_funds.toString().stripTrailingZero()
        // Shows "start~end" using at most the first 10 characters of each time. A null side is left blank,
        // so two nulls show just "~".
        holder.itemView.mPeriodTv.text = "${it.start_time?.take(10) ?: ""}~${it.end_time?.take(10)?: ""}"
    }
}
