/*
 * Single-choice horizontal list of badge-like text items, built on BaseRecyclerViewAdapter.
 * Binding sets each row's label from getItemText and paints it as checked or normal according to
 * selectedPosition. Tapping a label toggles the selection, notifies the badge listener with the
 * item and the new selection, and redraws every row so that only one stays highlighted.
 */
package com.evnotor.commonres.ui.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnotor.commonres.R
import com.evnotor.commonsdk.ext.setClickAction
import kotlinx.android.synthetic.main.common_adapter_horizontal_select_badge.view.*

/**
 * 横向单选适配器
 */
abstract class HorizontalSelectBadgeAdapter<T>(var context: Context) : BaseRecyclerViewAdapter(context) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The return type of createBadgeViewHolder guarantees that this cast holds.
        bindBadgeViewHolder(holder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBadgeViewHolder(parent, viewType)
    }

    //单选
    private var selectedPosition = -1

    //单选点击事件
    private var badgeItemClickListener: OnBadgeItemClickListener<in T>? = null

    open fun createBadgeViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        return BaseRecycleViewHolder(LayoutInflater.from(context).inflate(R.layout.common_adapter_horizontal_select_badge, parent, false))
    }

    open fun bindBadgeViewHolder(holder: BaseRecycleViewHolder, position: Int) {
        // Calling the base bind keeps the item-view click and long-click listeners working
        // alongside the label's own click action.
        super.onBindViewHolder(holder, position)
        @Suppress("UNCHECKED_CAST")
        val item = items[position] as T
        holder.itemView.mFlowItem.text = getItemText(item)
        if (selectedPosition != -1 && position == selectedPosition) {
            holder.itemView.mFlowItem.setBackgroundResource(R.drawable.common_tag_unit_checked)
            holder.itemView.mFlowItem.setTextColor(ContextCompat.getColor(context, R.color.common_color_accent))
        } else {
            holder.itemView.mFlowItem.setBackgroundResource(R.drawable.common_tag_unit_normal)
            holder.itemView.mFlowItem.setTextColor(ContextCompat.getColor(context, R.color.common_color_text_normal))
        }
        holder.itemView.mFlowItem.setClickAction {
            // Tapping the selected item clears the selection, and tapping any other item moves it.
            // For example, with 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
            if (selectedPosition == position) {
                selectedPosition = -1
            } else {
                selectedPosition = position
            }
            // The listener receives -1 on deselect, so position is the new selection, not the
            // tapped row.
            badgeItemClickListener?.onBadgeItemClick(item, selectedPosition)
            // A full refresh is needed so that the previously checked row is repainted as normal.
            notifyDataSetChanged()
        }
    }

    abstract fun getItemText(it: T): String

    //设置默认选择
    fun setSelectedPosition(position: Int) {
        // Sets the initial choice without calling the badge listener.
        selectedPosition = position
        notifyDataSetChanged()
    }


    //点击事件
    fun interface OnBadgeItemClickListener<T> {
        fun onBadgeItemClick(item: T?, position: Int)
    }

    fun setOnBadgeItemClickListener(listener: OnBadgeItemClickListener<in T>) {
        badgeItemClickListener = listener
    }

    fun setOnBadgeItemClickAction(action: (T?, Int) -> Unit) {
        badgeItemClickListener = OnBadgeItemClickListener<T> { item, position -> action(item, position) }
    }

}
