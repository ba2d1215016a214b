/*
 * Shows a single message passed in through the intent extra "key_message_info". If the extra is
 * missing, LoadSir's empty state is shown over mMdTopRl. Otherwise the success state is shown and
 * the avatar, name, time and body are filled in. The body is rendered as HTML in a WebView when
 * messageClass is "vimi_send_message" and messageType is "1", and as plain text in a TextView in
 * every other case.
 */
package com.evnotor.user.mvp.ui.activity

import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.ext.showEmpty
import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.http.entity.MessageBean
import com.evnotor.user.R
import kotlinx.android.synthetic.main.user_activity_message_detail.*

/**
 * 消息--详情
 */
class MessageDetailActivity : BaseActivity<IPresenter>() {

    private lateinit var loadService: LoadService<*>
    private var message: MessageBean? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.user_activity_message_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // This must run first because both branches below use the lateinit loadService.
        initLoadService()
        bindEvents()

        val serializableExtra = intent.getSerializableExtra("key_message_info")
        if (serializableExtra != null) {
            // The extra must be a MessageBean. Any other Serializable type makes this cast throw.
            message = serializableExtra as MessageBean
            fillMessageData()
        } else {
            loadService.showEmpty()
        }
    }

    private fun initLoadService() {
        // Registering wraps mMdTopRl, so showEmpty and showSuccess switch what that area displays.
        loadService = LoadSir.getDefault().register(mMdTopRl)
    }

    private fun fillMessageData() {
        loadService.showSuccess()
        if (message != null) {
            // Null fields fall back to empty strings.
            mMdHeadIv.loadImage(message!!.headImg ?: "")
            mMdNameTv.text = message!!.realName ?: ""
            mMdTimeTv.text = message!!.createTime?.stripTrailingZero() ?: ""

            // Both conditions are required. For example, "vimi_send_message" with messageType "2"
            // goes to the plain-text branch.
            if (message!!.messageClass == "vimi_send_message" && message!!.messageType == "1") {
                mMdContentTv.setVisible(false)
                // Only one of the two content views is visible at a time. The HTML gets a style
                // rule that caps image width at 100% so pictures fit the WebView.
                mMdContentWv.setVisible(true)
                //设置html格式的消息
                mMdContentWv.loadDataWithBaseURL(null, "<style>img{max-width:100%;}</style>" + message!!.messageContent, "text/html", "utf-8", null)  //utf-8编码
            } else {
                mMdContentTv.setVisible(true)
                mMdContentWv.setVisible(false)
                mMdContentTv.text = message!!.messageContent ?: ""
            }
        }
    }

    private fun bindEvents() {

    }
}
