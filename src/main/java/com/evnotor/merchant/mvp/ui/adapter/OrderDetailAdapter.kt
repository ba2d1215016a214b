/*
 * Shows each OrderProduct of an order as one detail row inflated from
 * merchant_adapter_order_detail. Creation and binding go through createHolder and bindItem.
 * bindItem fills product name, quantity, unit and unit price like the confirm list, and adds a
 * line total computed as price times quantity.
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

class OrderDetailAdapter(context: Context) : BaseRecyclerViewAdapter(context) {


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindItem(viewHolder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.merchant_adapter_order_detail, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(viewHolder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Every entry in items must be an OrderProduct or this cast throws ClassCastException.
        val item = items[position] as OrderProduct
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderProductTv).text = item.product_name
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderNumTv).text = item.purchase_num.toString().stripTrailingZero()
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderUnitTv).text = item.unit
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderPriceTv).text = item.unit_price.toString().stripTrailingZero()
        // A null price or quantity yields 0f instead of a product; for example, price 2.5 and
        // quantity 4 give 10.0, which then goes through stripTrailingZero like the other numbers.
        val total:Float = if (item.unit_price != null && item.purchase_num != null) item.unit_price!! * item.purchase_num!! else 0f
        viewHolder.itemView.findViewById<TextView>(R.id.mOrderTotalTv).text = total.toString().stripTrailingZero()
    }

}
