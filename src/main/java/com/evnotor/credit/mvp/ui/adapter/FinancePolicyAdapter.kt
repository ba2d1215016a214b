/*
 * Fills a read-only row for each FinancePolicy in the base adapter's items with its title, a
 * shortened summary and its validity period; nothing in the row reacts to input.
 */
package com.evnotor.credit.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.FinancePolicy
import kotlinx.android.synthetic.main.credit_adapter_finance_policy.view.*

class FinancePolicyAdapter(mContext: Context) : BaseRecyclerViewAdapter(mContext) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.credit_adapter_finance_policy, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Casts straight to FinancePolicy, so an item of any other type throws here.
        val financePolicy: FinancePolicy = this.items!![position] as FinancePolicy
        holder.itemView.mTitleTv.text = financePolicy.title
        // Show at most the first 60 characters of the summary
        holder.itemView.mSummaryTv.text = financePolicy.summary?.take(60) ?: ""
        // Keeps at most the first 10 characters of val_period, and a null period shows as empty
        // text rather than the word null.
        holder.itemView.mValPeriodTv.text = financePolicy.val_period?.take(10) ?: ""
    }
}
