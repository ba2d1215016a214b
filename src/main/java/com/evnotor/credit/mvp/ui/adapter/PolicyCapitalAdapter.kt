/*
 * Lists the capital entries of a policy, each row showing source, funds, use and remark, with edit
 * and delete icons. Binding reads each PolicyCapital from the base adapter's items list and wires
 * the two icons to two separate listener fields, which are read at tap time. Each action has an
 * interface setter and a lambda setter that write the same field, so only the last registration
 * per action is kept.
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
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.PolicyCapital

class PolicyCapitalAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    private val context= context

    /**
     * Both listeners stay null until set, and a tap on the matching icon then does nothing.
     */
    private var editListener: OnEditClickListener? = null
    private var deleteListener: OnDeleteClickListener? = null

    fun interface OnEditClickListener {
        fun onEditClick(item: PolicyCapital, position: Int)
    }
    fun interface OnDeleteClickListener {
        fun onDeleteClick(item: PolicyCapital, position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemView(holder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // With attachToRoot false, the RecyclerView attaches the inflated row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.credit_adapter_policy_capital, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItemView(holder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every entry in items must be a PolicyCapital, or this cast throws.
        val item = items[position] as PolicyCapital
        holder.itemView.findViewById<TextView>(R.id.mNameTv).text = item.capital_source
        // These three fields go through toString, so non-text values show in their default string
        // form with no number formatting.
        holder.itemView.findViewById<TextView>(R.id.mFundsTv).text = item.funds.toString()
        holder.itemView.findViewById<TextView>(R.id.mUseTv).text = item.capital_use.toString()
        holder.itemView.findViewById<TextView>(R.id.mRemarkTv).text = item.remark.toString()
        // Both icon handlers are replaced on every bind, so a recycled row never reports the item
        // it showed before; each handler passes the item and position captured at this bind.
        holder.itemView.findViewById<ImageView>(R.id.mEditIv).setClickAction {
            editListener?.onEditClick(item, position)
        }

        holder.itemView.findViewById<ImageView>(R.id.mDeleteIv).setClickAction {
            deleteListener?.onDeleteClick(item, position)
        }
    }

    fun setOnEditClickListener(listener: OnEditClickListener) {
        editListener = listener
    }

    /**
     * Wraps the lambda in OnEditClickListener and replaces any listener set through
     * setOnEditClickListener.
     */
    fun setEditAction(action: (PolicyCapital, Int) -> Unit) {
        editListener = OnEditClickListener { item, position -> action(item, position) }
    }

    fun setOnDeleteClickListener(listener: OnDeleteClickListener) {
        deleteListener = listener
    }


    /**
     * Works the same way as setEditAction, but for the delete listener.
     */
    fun setDeleteAction(action: (PolicyCapital, Int) -> Unit) {
        deleteListener = OnDeleteClickListener { item, position -> action(item, position) }
    }

}
