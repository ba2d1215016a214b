/*
 * Lists purchase orders in a RecyclerView and forwards taps on each row's button to a single
 * listener. Each row is inflated from merchant_adapter_merchant_order and bound from the
 * PurchaseForm at its position in items. The value of is_confirm picks the status label, the
 * button label, the button background and the colours. A tap reaches the caller only through
 * mPurchaseListener, which either setter installs, and binding works whether or not it is set.
 */
package com.evnotor.merchant.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.merchant.R
import com.evnotor.merchant.http.entity.PurchaseForm
import kotlinx.android.synthetic.main.merchant_adapter_merchant_order.view.*

class MerchantOrderAdapter(private val viewContext: Context) : BaseRecyclerViewAdapter(viewContext){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindOrderItem(holder as BaseRecycleViewHolder, position)
    }

    open fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(viewContext).inflate(R.layout.merchant_adapter_merchant_order, parent,false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    open fun bindOrderItem(holder: BaseRecycleViewHolder, position: Int){
        super.onBindViewHolder(holder, position)
        // Every element of items must be a PurchaseForm, or this cast throws ClassCastException.
        val dataBean = items[position] as PurchaseForm
        holder.itemView.mOrderIndexTv.text = dataBean.purchase_id
        holder.itemView.mOrderNameTv.text = dataBean.service_name
        // Shows the first 16 characters of create_time, or an empty string when it is null. A
        // non-null value shorter than 16 characters makes substring throw
        // StringIndexOutOfBoundsException.
        holder.itemView.mOrderTimeTv.text = dataBean.create_time?.substring(0, 16)?:""

        // is_confirm 0 means pending ("待处理", button "去处理", accent colours) and 1 means handled
        // ("已处理", button "查看", normal colours). Any other value, null included, falls to the
        // cancelled branch ("已取消"). Each branch sets all five properties, so a recycled row never
        // keeps the styling of its previous item.
        when(dataBean.is_confirm){
            0 -> {
                holder.itemView.mOrderStatusTv.text = "待处理"
                holder.itemView.mOrderBtn.text = "去处理"
                holder.itemView.mOrderBtn.background = ContextCompat.getDrawable(viewContext,R.drawable.common_btn_block_accent_selector)
                holder.itemView.mOrderBtn.setTextColor(ContextCompat.getColor(viewContext,R.color.common_color_accent))
                holder.itemView.mOrderStatusTv.setTextColor(ContextCompat.getColor(viewContext,R.color.common_color_accent))
            }
            1 -> {
                holder.itemView.mOrderStatusTv.text = "已处理"
                holder.itemView.mOrderBtn.text = "查看"
                holder.itemView.mOrderBtn.background = ContextCompat.getDrawable(viewContext,R.drawable.common_btn_block_white_selector)
                holder.itemView.mOrderBtn.setTextColor(ContextCompat.getColor(viewContext,R.color.common_color_text_normal))
                holder.itemView.mOrderStatusTv.setTextColor(ContextCompat.getColor(viewContext,R.color.common_color_text_normal))
            }
            else -> {
                holder.itemView.mOrderStatusTv.text = "已取消"
                holder.itemView.mOrderBtn.text = "查看"
                holder.itemView.mOrderBtn.background = ContextCompat.getDrawable(viewContext,R.drawable.common_btn_block_white_selector)
                holder.itemView.mOrderBtn.setTextColor(ContextCompat.getColor(viewContext,R.color.common_color_text_normal))
                holder.itemView.mOrderStatusTv.setTextColor(ContextCompat.getColor(viewContext,R.color.common_color_text_normal))
            }
        }

        // The handler is replaced on every bind and captures this item and its position at bind
        // time. It reads mPurchaseListener when the tap happens, so a listener set after binding
        // still gets the tap, and with none set the tap does nothing.
        holder.itemView.mOrderBtn.setClickAction {
            mPurchaseListener?.onPurchaseClick(dataBean, position)
        }
    }

    interface OnPurchaseClickListener {
        fun onPurchaseClick(item: PurchaseForm, position: Int)
    }

    // Holds at most one listener; whichever setter runs last wins.
    private var mPurchaseListener: OnPurchaseClickListener? = null

    fun setOnPurchaseClickListener(listener : OnPurchaseClickListener){
        this.mPurchaseListener = listener
    }

    // Wraps a lambda in an OnPurchaseClickListener so callers can pass a function instead of an
    // object. It replaces any listener set before.
    fun setOnPurchaseAction(action: (item: PurchaseForm, position: Int) -> Unit) {
        mPurchaseListener = object : OnPurchaseClickListener {
            override fun onPurchaseClick(item: PurchaseForm, position: Int) {
                action(item, position)
            }
        }
    }
}
