/*
 * Lists SpPurchase entries in a RecyclerView. Each row shows an image, service_name and a badge
 * counting unconfirmed items, plus a button that reports the row to a single listener. Rows are
 * inflated from merchant_adapter_merchant_sp and bound from items by position. The badge and
 * button show only when no_confirm_num is neither null nor zero. The listener setters work the
 * same way as in MerchantOrderAdapter.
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
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.merchant.R
import com.evnotor.merchant.http.entity.SpPurchase
import kotlinx.android.synthetic.main.merchant_adapter_merchant_sp.view.*

class MerchantSpAdapter(private val viewContext: Context) : BaseRecyclerViewAdapter(viewContext){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindSpItem(holder as BaseRecycleViewHolder, position)
    }

    open fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(viewContext).inflate(R.layout.merchant_adapter_merchant_sp, parent,false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    open fun bindSpItem(holder: BaseRecycleViewHolder, position: Int){
        super.onBindViewHolder(holder, position)
        // Every element of items must be an SpPurchase, or this cast throws ClassCastException.
        val dataBean = items[position] as SpPurchase
        // A null or empty service_images shows the default head drawable. Setting that drawable
        // outright also clears the image a recycled row showed for its previous item.
        if (!dataBean.service_images.isNullOrEmpty()){
            val imageUrl = ApiHelperUtil.firstOrEmpty(dataBean.service_images)
            holder.itemView.mSpHeadIv.loadImage(imageUrl)
        } else{
            holder.itemView.mSpHeadIv.setImageDrawable(ContextCompat.getDrawable(viewContext,R.drawable.common_img_default_head))
        }
        holder.itemView.mSpNameTv.text = dataBean.service_name

        // Both branches set the visibility of the badge and the button, so a recycled row never
        // keeps the state of an earlier item.
        if (dataBean.no_confirm_num != null && dataBean.no_confirm_num != 0){
            holder.itemView.mSpMsgNumTv.setVisible(true)
            holder.itemView.mSpMsgBtn.setVisible(true)
            val num = dataBean.no_confirm_num.toString()
            // The badge shows at most the first two characters of the count: 7 shows "7" and 125
            // shows "12".
            holder.itemView.mSpMsgNumTv.text = num.substring(0 , if(num.length > 2) 2 else num.length)
        }else{
            holder.itemView.mSpMsgNumTv.setVisible(false)
            holder.itemView.mSpMsgBtn.setVisible(false)
        }
        // Set on every bind, even while the button is hidden. It captures this item and its
        // position at bind time and reads mPurchaseListener only when tapped.
        holder.itemView.mSpMsgBtn.setClickAction {
            mPurchaseListener?.onPurchaseClick(dataBean, position)
        }
    }

    interface OnPurchaseClickListener {
        fun onPurchaseClick(item: SpPurchase, position: Int)
    }

    // Only one listener is held; a later setter call replaces an earlier one.
    private var mPurchaseListener: OnPurchaseClickListener? = null

    fun setOnPurchaseClickListener(listener : OnPurchaseClickListener){
        this.mPurchaseListener = listener
    }

    fun setOnPurchaseAction(action: (item: SpPurchase, position: Int) -> Unit) {
        mPurchaseListener = object : OnPurchaseClickListener {
            override fun onPurchaseClick(item: SpPurchase, position: Int) {
                action(item, position)
            }
        }
    }
}
