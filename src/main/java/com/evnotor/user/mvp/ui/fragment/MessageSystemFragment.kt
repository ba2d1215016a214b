/*
 * Lists the user's system messages and loads them page by page. initData wires the adapter and a
 * scroll listener and requests page 1, and each reply from the presenter arrives in showMessages,
 * which replaces or appends rows. The page, pageCount and loading fields are shared by the scroll
 * listener, load and the presenter callbacks; no further page is requested until
 * onMessagesRefreshed clears loading. Tapping a row asks the presenter to mark it read and opens
 * the detail screen, and updateReadState then recolors the row and lowers the shared badge count.
 */
package com.evnotor.user.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonres.ui.adapter.BaseRecycleViewHolder
import com.evnotor.commonres.ui.adapter.BaseRecyclerViewAdapter
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.MessageBean
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerMessageSystemComponent
import com.evnotor.user.di.module.MessageSystemModule
import com.evnotor.user.mvp.contract.MessageSystemContract
import com.evnotor.user.mvp.presenter.MessageSystemPresenter
import com.evnotor.user.mvp.ui.activity.MessageDetailActivity
import kotlinx.android.synthetic.main.user_adapter_message.view.*
import kotlinx.android.synthetic.main.user_fragment_message_system.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.simple.eventbus.EventBus

/**
 * 系统消息: the user's messages, page by page as the list scrolls to its end; opening one marks it read.
 */
class MessageSystemFragment : BaseFragment<MessageSystemPresenter>(), MessageSystemContract.View {

    private lateinit var adapter: MessageAdapter
    /**
     * page is the page last requested, counted from 1; pageCount is the total the server last
     * reported; loading blocks a second request while one is pending.
     */
    private var page = 1
    private var pageCount = 1
    private var loading = false

    companion object {
        fun newInstance(): MessageSystemFragment = MessageSystemFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMessageSystemComponent.builder()
            .appComponent(appComponent)
            .messageSystemModule(MessageSystemModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.user_fragment_message_system, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // context!! throws if the fragment is not attached when initData runs.
        adapter = MessageAdapter(context!!)
        adapter.setOnItemClickAction { item, position ->
            val message = item as MessageBean
            // The position is passed along so that updateReadState can find the same row when the
            // presenter answers.
            mPresenter?.markMessageRead(message.id, position)
            activity?.startActivity<MessageDetailActivity>("key_message_info" to message)
        }
        mMessageRv.layoutManager = LinearLayoutManager(context)
        mMessageRv.adapter = adapter
        mMessageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only when the list cannot move further down.
                // With pageCount 3 and page 1 loaded, reaching the bottom requests page 2, then
                // page 3; at page 3 the check page < pageCount fails, so no more pages are
                // requested.
                if (!loading && page < pageCount && !recyclerView.canScrollVertically(1)) load(page + 1)
            }
        })
        load(1)
    }

    private fun load(page: Int) {
        loading = true
        // Stored before the request so that showMessages knows whether this reply starts the list
        // over or extends it.
        this.page = page
        mPresenter?.loadMessages(page, 20)
    }

    override fun showMessages(pageResponse: BasePageResponse<MessageBean>) {
        pageCount = pageResponse.totalPages
        // A missing data list counts as empty, so page 1 with null data clears the list and shows
        // the empty text.
        val data = pageResponse.data ?: listOf()
        if (page == 1) adapter.setData2(data.toMutableList()) else adapter.addData(data)
        mEmptyTv.setVisible(adapter.items.isEmpty())
        onMessagesRefreshed()
    }

    override fun updateReadState(position: Int, isRead: Boolean) {
        val message = adapter.items[position] as MessageBean
        if (isRead && message.isRead != "1") {
            // Only a change from unread to read lowers the badge, and never below zero; the two
            // tagged events let the message activity and the user fragment redraw their badges.
            if (BadgeConstant.badgeOffset > 0) BadgeConstant.badgeOffset -= 1
            EventBus.getDefault().post(Message(), "user/messageActivity/badgeMessage")
            EventBus.getDefault().post(Message(), "user/userFragment/badge")
        }
        // Read state is kept as the string "1" or "0", which onBindViewHolder compares to pick the
        // title color.
        message.isRead = if (isRead) "1" else "0"
        adapter.notifyItemChanged(position)
    }

    override fun onMessagesRefreshed() {
        loading = false
    }

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
        activity?.toast(message)
    }

    class MessageAdapter(context: Context) : BaseRecyclerViewAdapter(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BaseRecycleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.user_adapter_message, parent, false))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val message = items[position] as MessageBean
            holder.itemView.mTitleTv.text = message.messageTitle
            holder.itemView.mTitleTv.setTextColor(ContextCompat.getColor(mContext,
                if (message.isRead == "1") R.color.common_color_text_light else R.color.common_color_text_normal))
            holder.itemView.mTimeTv.text = message.createTime
        }
    }
}
