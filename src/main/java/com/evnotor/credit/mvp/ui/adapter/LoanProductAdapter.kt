/*
 * Lists loan products and reports a tap on a row's apply button to whichever listener is
 * registered. Rows are inflated in onCreateViewHolder and filled in bindItemView, which reads each
 * LoanProduct from the base adapter's items list and wires the button to the single applyListener
 * field. Either setter may be used, but both write that field, so the last call wins.
 */
package com.evnotor.credit.mvp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.LoanProduct

class LoanProductAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    private val context= context

    /**
     * Stays null until a setter runs, so apply taps before then do nothing.
     */
    private var applyListener: OnApplyClickListener? = null

    fun interface OnApplyClickListener {
        fun onApplyClick(item: LoanProduct, position: Int)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemView(holder as BaseRecycleViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.credit_adapter_loan_product, parent, false)
        return BaseRecycleViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindItemView(holder: BaseRecycleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every entry in items must be a LoanProduct, or this cast throws.
        val item = items[position] as LoanProduct

        holder.itemView.findViewById<TextView>(R.id.mTitleTv).setText(item.load_name)
        // Type and amount are joined with no separator, and 万元 (ten thousand yuan) follows the
        // amount: type A with amount 50 shows as A50万元.
        holder.itemView.findViewById<TextView>(R.id.mNameTv).text = "${item.load_type}${item.load_amount}万元"
        holder.itemView.findViewById<TextView>(R.id.mDescTv).text = item.remark
        // Each bind sets the handler again, replacing the one left from the row's previous item.
        // The handler reads applyListener only when tapped, so a listener set after binding still
        // gets the click, with the item and position captured at this bind.
        holder.itemView.findViewById<Button>(R.id.mApplyBtn).setClickAction {
            applyListener?.onApplyClick(item, position)
        }


    }

    fun setOnApplyClickListener(listener: OnApplyClickListener) {
        applyListener = listener
    }

    /**
     * Wraps a Kotlin lambda in OnApplyClickListener so callers need not implement the interface.
     */
    fun setApplyAction(action: (LoanProduct, Int) -> Unit) {
        applyListener = OnApplyClickListener { item, position -> action(item, position) }
    }

}
