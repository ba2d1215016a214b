/*
 * Shows each OrderProduct of an order as one row inflated from merchant_adapter_order_confirm.
 * RecyclerView calls onCreateViewHolder, which hands off to createHolder, and onBindViewHolder,
 * which hands off to bindItem. The holder caches no views, so each bind looks up its four
 * TextViews again.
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
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.merchant.R
import com.evnotor.merchant.http.entity.OrderProduct

class OrderConfirmAdapter(context: Context) : BaseRecyclerViewAdapter(context) {


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from createHolder.
        bindItem(viewHolder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.merchant_adapter_order_confirm, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(viewHolder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Every entry in items must be an OrderProduct, otherwise this cast throws
        // ClassCastException.
        val item = items[position] as OrderProduct
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderProductTv).text = item.product_name
        // Quantity and unit price are converted to strings and passed through stripTrailingZero
        // before display.
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderNumTv).text = item.purchase_num.toString().stripTrailingZero()
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderUnitTv).text = item.unit
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderPriceTv).text = item.unit_price.toString().stripTrailingZero()
    }

}
