/*
 * Fills a shorter read-only row for each InsuranceOrder than InsuranceAdapter does, with just the
 * class name and the two amounts, leaving out the order number and period.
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
import kotlinx.android.synthetic.main.credit_adapter_insurease_apply.view.*

class InsuranceApplyAdapter(mContext: Context) : BaseRecyclerViewAdapter(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.credit_adapter_insurease_apply, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast throws when items is null or when the item is not an InsuranceOrder.
        val it = items?.get(position) as InsuranceOrder
        holder.itemView.mClzTv.text = it.insurance_class_name
        // Amounts are formatted the same way as in InsuranceAdapter: the string form goes through
        // stripTrailingZero, with ins_fee in mFundsTv and ins_funds in mValTv.
        holder.itemView.mFundsTv.text = it.ins_fee.toString().stripTrailingZero()
        holder.itemView.mValTv.text = it.ins_funds.toString().stripTrailingZero()
    }


}
