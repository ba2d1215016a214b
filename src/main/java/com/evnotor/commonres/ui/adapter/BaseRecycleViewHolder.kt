/*
 * A plain holder that wraps an item view and serves as the concrete ViewHolder for the adapters.
 */
package com.evnotor.commonres.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

class BaseRecycleViewHolder(view: View) : RecyclerView.ViewHolder(view)
