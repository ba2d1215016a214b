/*
 * Shows an editable list of farm products, one row per FarmAllProduct in the base adapter's items.
 * The text fields write every edit straight back into the item, so the list itself holds the
 * form's data when it is read later. Tapping the type label or the delete button changes no data
 * here: it hands the row's product and its bind-time position to whichever listener was set
 * through the setters, and nothing happens while none is set.
 */
package com.evnotor.credit.mvp.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.widgets.DefaultTextWatcher
import com.evnotor.credit.R
import com.evnotor.credit.http.entity.FarmAllProduct
import kotlinx.android.synthetic.main.credit_adapter_farm_all_product.view.*

class FarmAllProductAdapter(mContext: Context) : BaseRecyclerViewAdapter(mContext) {

    open interface OnTypeClickListener {
        fun onTypeClick(item: FarmAllProduct, position: Int)
    }

    open interface OnDeleteClickListener {
        fun onDelete(item: FarmAllProduct, position: Int)
    }

    // Each field holds at most one listener, and a later setter call replaces the earlier one;
    // while a field is null, taps on that control do nothing.
    private var typeListener: OnTypeClickListener? = null
    private var deleteListener: OnDeleteClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder {
        // Inflates against the parent so the row gets its layout params, but leaves attaching the
        // view to the RecyclerView (attachToRoot is false).
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.credit_adapter_farm_all_product, parent, false)
        return BaseRecycleViewHolder(view);
    }

    // Fills each field from the product, then registers watchers that write every edit back into
    // the item at this position. This keeps the list holding what the user typed, even after the
    // row scrolls away. A recycled row drops the watcher of its earlier bind (kept in the field's
    // tag) first, so its old position gets none of the new text.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The item is read once here for filling; the watchers below look it up again by position
        // at edit time instead of holding this reference.
        val item = items!![position]
        val product = (item as FarmAllProduct)
        // On the first bind the tag holds no watcher yet, so the safe cast gives null.
        holder.itemView.mProductNameEt.removeTextChangedListener(holder.itemView.mProductNameEt.tag as? TextWatcher)
        // The text is set while no watcher is attached, so filling the field writes nothing back.
        holder.itemView.mProductNameEt.setText(product.product_name)
        holder.itemView.mProductNameEt.addTextChangedListener(object : DefaultTextWatcher() {
            // A cleared field, or a null Editable, stores an empty string.
            override fun afterTextChanged(s: Editable?) {
                (items!![position] as FarmAllProduct).product_name = s?.toString() ?: ""
            }

        }.also { holder.itemView.mProductNameEt.tag = it })

        holder.itemView.mBaseTypeTv.text = product.base_type_name
        // Captures this bind's product and position; mBaseTypeTv is only filled here and never
        // written back, so any change to the type comes from outside this adapter.
        holder.itemView.mBaseTypeTv.setClickAction {
            typeListener?.onTypeClick(product, position)
        }

        // The remaining four text fields follow the same remove, fill and attach order as the name
        // field.
        holder.itemView.mScaleEt.removeTextChangedListener(holder.itemView.mScaleEt.tag as? TextWatcher)
        holder.itemView.mScaleEt.setText(product.scale)
        holder.itemView.mScaleEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                (items!![position] as FarmAllProduct).scale = s?.toString() ?: ""
            }

        }.also { holder.itemView.mScaleEt.tag = it })

        holder.itemView.mUscaleEt.removeTextChangedListener(holder.itemView.mUscaleEt.tag as? TextWatcher)
        holder.itemView.mUscaleEt.setText(product.uscale)
        holder.itemView.mUscaleEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                (items!![position] as FarmAllProduct).uscale = s?.toString() ?: ""
            }

        }.also { holder.itemView.mUscaleEt.tag = it })

        holder.itemView.mYearOutputEt.removeTextChangedListener(holder.itemView.mYearOutputEt.tag as? TextWatcher)
        holder.itemView.mYearOutputEt.setText(product.year_output)
        holder.itemView.mYearOutputEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                (items!![position] as FarmAllProduct).year_output = s?.toString() ?: ""
            }

        }.also { holder.itemView.mYearOutputEt.tag = it })

        holder.itemView.mUnitEt.removeTextChangedListener(holder.itemView.mUnitEt.tag as? TextWatcher)
        holder.itemView.mUnitEt.setText(product.unit)
        holder.itemView.mUnitEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                (items!![position] as FarmAllProduct).unit = s?.toString() ?: ""
            }

        }.also { holder.itemView.mUnitEt.tag = it })

        // The adapter removes nothing itself; it only reports the product and its bind-time
        // position to deleteListener.
        holder.itemView.mProductDeleteBtn.setClickAction {
            deleteListener?.onDelete(product, position)
        }
    }

    fun setOnDeleteClickListener(listener: OnDeleteClickListener) {
        this.deleteListener = listener
    }

    // Wraps the lambda in an OnDeleteClickListener, so both overloads store into the same single
    // field.
    fun setOnDeleteClickListener(action: (FarmAllProduct, Int) -> Unit) {
        this.deleteListener = object : OnDeleteClickListener {
            override fun onDelete(item: FarmAllProduct, position: Int) {
                action(item, position)
            }
        }
    }

    fun setOnTypeClickListener(listener: OnTypeClickListener) {
        this.typeListener = listener
    }

    // Uses the same wrapping as the delete setter, storing into typeListener.
    fun setOnTypeClickListener(action: (FarmAllProduct, Int) -> Unit) {
        this.typeListener = object : OnTypeClickListener {
            override fun onTypeClick(item: FarmAllProduct, position: Int) {
                action(item, position)
            }
        }
    }
}
