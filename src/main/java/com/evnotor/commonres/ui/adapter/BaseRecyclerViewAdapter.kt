/*
 * Base RecyclerView adapter that owns an untyped item list plus one click listener and one
 * long-click listener. Subclasses create and bind views, and their bind must call this
 * onBindViewHolder. That method attaches handlers which look up the item by its bound position and
 * forward it to whichever listener is set at click time.
 */
package com.evnotor.commonres.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView

abstract class BaseRecyclerViewAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<Any> = ArrayList()
    private var itemClickListener: OnItemClickListener<Any>? = null
    private var itemLongClickListener: OnItemLongClickListener<Any>? = null

    @Suppress("UNCHECKED_CAST")
    fun setData2(sources: MutableList<out Any>) {
        // Stores the caller's list itself rather than a copy, so later addData calls also grow the
        // caller's list. The unchecked cast lets a list of any element type be stored.
        items = sources as MutableList<Any>
        notifyDataSetChanged()
    }

    fun addData(sources: List<Any>) {
        items.addAll(sources)
        // Redraws every row rather than only the appended range.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //点击事件
        holder.itemView.setOnClickListener {
            // Reads items at click time, using the position captured when the row was bound. If
            // the listener is null, the click does nothing.
            itemClickListener?.onItemClick(items[position], position)
        }
        //长按事件
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.onItemLongClick(items[position], position)
            // Returning true consumes the long press, so a normal click is not also delivered.
            true
        }
    }

    override fun getItemCount() = items.size

    //点击事件
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    @Suppress("UNCHECKED_CAST")
    fun setOnItemClickListener(listener: OnItemClickListener<*>) {
        // Replaces any earlier listener. The cast lets a typed listener receive Any items, so its
        // element type must match the stored items.
        itemClickListener = listener as OnItemClickListener<Any>
    }

    fun setOnItemClickAction(action: (Any, Int) -> Unit) {
        // Wraps the lambda in the listener interface. This overwrites any listener set by
        // setOnItemClickListener, and the reverse is also true.
        itemClickListener = OnItemClickListener<Any> { item, position -> action(item, position) }
    }

    //长按事件
    fun interface OnItemLongClickListener<T> {
        fun onItemLongClick(item: T, position: Int)
    }

    @Suppress("UNCHECKED_CAST")
    fun setOnItemLongClickListener(listener: OnItemLongClickListener<*>) {
        itemLongClickListener = listener as OnItemLongClickListener<Any>
    }

    fun setOnItemLongClickAction(action: (Any, Int) -> Unit) {
        itemLongClickListener = OnItemLongClickListener<Any> { item, position -> action(item, position) }
    }

}
