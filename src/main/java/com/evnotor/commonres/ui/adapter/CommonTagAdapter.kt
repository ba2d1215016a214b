/*
 * Tag adapter for a FlowLayout that renders every tag with the shared text-view layout and lets
 * subclasses choose each label.
 */
package com.evnotor.commonres.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evnotor.commonres.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

abstract class CommonTagAdapter<T>(var context: Context, var data: MutableList<T>) : TagAdapter<T>(data) {

    override fun getView(parent: FlowLayout?, position: Int, t: T): View {
        // The root of the layout must be a TextView, or this cast throws.
        val tv = LayoutInflater.from(context).inflate(R.layout.common_flow_layout_item, parent, false) as TextView
        // Takes the item from data by position instead of using the passed t.
        val item = data[position]
        tv.text = getItemText(item)
        return tv
    }

    abstract fun getItemText(it: T): String
}
