/*
 * Shows merchant entries in a RecyclerView. onCreateViewHolder inflates one
 * merchant_adapter_merchant_list row for each holder. onBindViewHolder casts the holder to
 * BaseRecycleViewHolder and fills the row from the MerchantInfo at that position in items. The two
 * open helpers do the actual inflate and bind work.
 */
package com.evnotor.merchant.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.merchant.R
import com.evnotor.merchant.http.entity.MerchantInfo
import kotlinx.android.synthetic.main.merchant_adapter_merchant_list.view.*

class MerchantListAdapter(private val viewContext: Context) : BaseRecyclerViewAdapter(viewContext){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindMerchantItem(holder as BaseRecycleViewHolder, position)
    }

    open fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // parent still supplies the layout parameters.
        val view = LayoutInflater.from(viewContext).inflate(R.layout.merchant_adapter_merchant_list, parent,false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    open fun bindMerchantItem(holder: BaseRecycleViewHolder, position: Int){
        super.onBindViewHolder(holder, position)
        // Every element of items must be a MerchantInfo, or this cast throws ClassCastException.
        val DataBean = items[position] as MerchantInfo
        val imageUrl = ApiHelperUtil.firstOrEmpty(DataBean.service_images)
        holder.itemView.mMerchantHeadIv.loadImage(imageUrl)
        holder.itemView.mMerchantNameTv.text = DataBean.service_name
        holder.itemView.mMerchantFarmNumTv.text = DataBean.service_farm_num
        holder.itemView.mMerchantPhoneTv.text = DataBean.phone_number
        // Puts a fixed label meaning "Address:" in front of address_detail; this string
        // concatenation is what the SetTextI18n suppression covers.
        holder.itemView.mMerchantAddressTv.text = "地址：" + DataBean.address_detail
    }
}
