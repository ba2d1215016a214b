package com.evnotor.commonres.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(var mContext: Context) : RecyclerView.Adapter<VH>() {
    var items: MutableList<T> = ArrayList()
    private var itemClickListener: OnItemClickListener<in T>? = null
    private var itemLongClickListener: OnItemLongClickListener<in T>? = null

    /**
     * The caller's list is stored, not copied. Later changes to it reach the adapter without a
     * notify.
     */
    fun setData2(sources: MutableList<T>) {
        items = sources
        notifyDataSetChanged()
    }

    fun addData(sources: List<T>) {
        // This may change the list that was passed to setData2.
        items.addAll(sources)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        //点击事件
        holder.itemView.setOnClickListener {
            // The position is the one captured at bind time. If items shrink without a rebind,
            // this can index past the end.
            itemClickListener?.onItemClick(items[position], position)
        }
        //长按事件
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.onItemLongClick(items[position], position)
            // The long press is always consumed, even when no listener is set.
            true
        }
    }

    override fun getItemCount() = items.size

    //点击事件
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<in T>) {
        itemClickListener = listener
    }

    fun setOnItemClickAction(action: (T, Int) -> Unit) {
        itemClickListener = OnItemClickListener<T> { item, position -> action(item, position) }
    }

    //长按事件
    fun interface OnItemLongClickListener<T> {
        fun onItemLongClick(item: T, position: Int)
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener<in T>) {
        itemLongClickListener = listener
    }

    fun setOnItemLongClickAction(action: (T, Int) -> Unit) {
        itemLongClickListener = OnItemLongClickListener<T> { item, position -> action(item, position) }
    }

}
