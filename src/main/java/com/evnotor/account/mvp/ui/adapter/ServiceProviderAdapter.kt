/*
 * Binds AccountServiceBean records to rows that show each provider's first image, name,
 * served-farm count, phone and address. It also marks the row whose client_id equals the id stored
 * through setSelectedId. The stored id is only read during binding, so the mark changes only as
 * rows are bound again.
 */
package com.evnotor.account.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evnotor.account.R
import com.evnotor.account.http.entity.AccountServiceBean
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.utils.ApiHelperUtil

/**
 * 服务商记录适配器
 */
class ServiceProviderAdapter(context: Context) : BaseRecyclerViewAdapter(context) {


    //环境信息
    var context: Context

    /**
     * Starts empty, so no row is marked until setSelectedId supplies an id.
     */
    private var selectedId = ""



    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // 加载布局
        val layoutView = LayoutInflater.from(context).inflate(
                R.layout.account_adapter_service_provider, parent, false)

        //创建 ViewHolder
        return BaseRecycleViewHolder(layoutView)
    }

    /**
     * A null service_farm_num prints as 0 through the elvis default, giving "服务农场：0个". The mark
     * shows only when selectedId is non-empty and equals client_id, so an unset id never matches a
     * row whose client_id is also empty.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        //当前记录
        val item = items[position] as AccountServiceBean

        //头像
        holder.itemView.findViewById<ImageView>(R.id.mSpHeadImgIv).loadImage(
                ApiHelperUtil.firstOrEmpty(item.org_images))

        //名称
        holder.itemView.findViewById<TextView>(R.id.mSpNameTv).text = item.org_name
        //服务农场数量
        holder.itemView.findViewById<TextView>(R.id.mSpFarmNumTv).text =
                "服务农场：${item.service_farm_num?:0}个"
        //电话
        holder.itemView.findViewById<TextView>(R.id.mSpPhoneTv).text =
                "电话：${item.phone_number}"
        //地址
        holder.itemView.findViewById<TextView>(R.id.mSpAddressTv).text =
                item.address_detail.toString()

        //是否我的服务商
        holder.itemView.findViewById<TextView>(R.id.mSpMyTv).setVisible(
                selectedId.isNotEmpty() && selectedId == item.client_id)
    }

    /**
     * 设置服务商ID
     */
    fun setSelectedId(serviceId: String) {
        // Only stores the value. Rows already on screen keep their mark until they are rebound.
        this.selectedId = serviceId
    }


}
