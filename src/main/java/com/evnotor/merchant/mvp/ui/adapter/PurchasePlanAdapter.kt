/*
 * Lists PurchasePlan entries, one row per plan from merchant_adapter_purchase_plan, showing the
 * goods name and the total product count. Creation and binding delegate to createHolder and
 * bindItem. The context used for inflation can be swapped through setContext.
 */
package com.evnotor.merchant.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.merchant.R
import com.evnotor.merchant.http.entity.PurchasePlan

class PurchasePlanAdapter(context: Context) : BaseRecyclerViewAdapter(context) {


    fun getContext(): Context {
        return mContext
    }

    /**
     * Replaces mContext, so holders created after this call inflate with the new context, while
     * existing rows keep their views.
     */
    fun setContext(context: Context) {
        mContext = context
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindItem(viewHolder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.merchant_adapter_purchase_plan, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(viewHolder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Every entry in items must be a PurchasePlan or this cast throws.
        val item = items[position] as PurchasePlan
        viewHolder.itemView.findViewById<TextView>(R.id.mPlanProductTv).text = item.goods_name
        // product_num_total is assigned straight to the text with no number formatting.
        viewHolder.itemView.findViewById<TextView>(R.id.mPlanNumTv).text = item.product_num_total
    }

}
