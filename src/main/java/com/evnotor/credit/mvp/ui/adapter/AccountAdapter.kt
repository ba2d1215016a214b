/*
 * Renders service-provider account rows in a RecyclerView, each row showing image, name, farm
 * count, phone and address. Every row is bound from the base adapter's items list cast to
 * AccountServiceBean. A row whose client id matches the stored own service id is marked. Phone
 * taps go to a listener that can be set either as the interface or as a lambda.
 */
package com.evnotor.credit.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.AccountServiceBean

@SuppressLint("SetTextI18n")
class AccountAdapter(context: Context) : BaseRecyclerViewAdapter(context) {

    private val adapterContext = context
    /**
     * An empty id hides the marker on every row, because the check requires it to be non-empty.
     */
    private var serviceId = ""    //自己服务商id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val itemView = LayoutInflater.from(adapterContext).inflate(
            R.layout.credit_adapter_account,
            parent, false
        )
        return BaseRecycleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every entry in items must be an AccountServiceBean, otherwise binding throws.
        val item = items[position] as AccountServiceBean
        holder.itemView.findViewById<ImageView>(R.id.mSpHeadImgIv).loadImage(ApiHelperUtil.firstOrEmpty(item.org_images))
        holder.itemView.findViewById<TextView>(R.id.mSpNameTv).text = item.org_name
        // A null farm count is shown as 0.
        holder.itemView.findViewById<TextView>(R.id.mSpFarmNumTv).text = "服务农场：${item.service_farm_num?:0}个"
        holder.itemView.findViewById<TextView>(R.id.mSpPhoneTv).text = "电话：${item.phone_number}"
        // The listener is read when the tap happens, so one set after binding still applies; a
        // null listener makes the tap do nothing. position is the one captured at bind time.
        holder.itemView.findViewById<TextView>(R.id.mSpPhoneTv).setClickAction {
            phoneClickListener?.onPhoneClick(item, position)
        }
        holder.itemView.findViewById<TextView>(R.id.mSpAddressTv).text = item.address_detail.toString()
        //如果是自己则显示“我”
        holder.itemView.findViewById<TextView>(R.id.mSpMyTv).setVisible(serviceId.isNotEmpty() && serviceId == item.client_id)
    }

    /**
     * Does not notify the adapter, so only rows bound afterwards reflect the new id.
     */
    fun setServiceId(serviceId: String) {
        this.serviceId = serviceId
    }

    interface OnPhoneClickListener {
        fun onPhoneClick(
            item: AccountServiceBean,
            position: Int
        )
    }

    private var phoneClickListener: OnPhoneClickListener?=null

    fun setOnPhoneClickListener(listener : OnPhoneClickListener){
        this.phoneClickListener = listener
    }

    /**
     * Wraps the lambda in an OnPhoneClickListener, replacing any listener set before.
     */
    fun setOnPhoneClickListener(action: ((item:AccountServiceBean,position:Int) ->Unit)){
        phoneClickListener = object : OnPhoneClickListener {
            override fun onPhoneClick(item: AccountServiceBean, position: Int) {
                action(item,position)
            }
        }
    }
}
