package com.evnotor.user.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.evnotor.commonsdk.core.BadgeConstant
import com.evnotor.commonsdk.ext.loadImage
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerUserComponent
import com.evnotor.user.di.module.UserModule
import com.evnotor.user.mvp.contract.UserContract
import com.evnotor.user.mvp.presenter.UserPresenter
import com.evnotor.user.mvp.ui.activity.HelpCenterActivity
import com.evnotor.user.mvp.ui.activity.MessageActivity
import com.evnotor.user.mvp.ui.activity.SettingActivity
import com.evnotor.user.mvp.ui.activity.UserInfoActivity
import kotlinx.android.synthetic.main.user_fragment_user.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * 我的: the user, and the way to user info, messages (with the badge count), help and settings.
 */
class UserFragment : BaseFragment<UserPresenter>(), UserContract.View {

    private lateinit var messageBadge: Badge

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUserComponent.builder()
            .appComponent(appComponent)
            .userModule(UserModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.user_fragment_user, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        messageBadge = QBadgeView(context).bindTarget(mMessageTv)
        messageBadge.setBadgeNumber(BadgeConstant.badgeOffset)
        mUserInfoLl.setClickAction { activity?.startActivity<UserInfoActivity>() }
        mMessageLl.setClickAction { activity?.startActivity<MessageActivity>() }
        mHelpLl.setClickAction { activity?.startActivity<HelpCenterActivity>() }
        mSettingLl.setClickAction { activity?.startActivity<SettingActivity>() }
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.loadUserInfo()
    }

    override fun setData(data: Any?) {
    }

    override fun showUserInfo(userInfo: UserInfo) {
        userInfo.headImg?.let { mHeadIv.loadImage(it) }
        mUserNameTv.text = userInfo.realName ?: userInfo.userName
        mPhoneTv.text = userInfo.phoneNumber
    }

    /**
     * The counts changed (MainActivity, OrderConfirmActivity): show them, and let MainActivity
     * refresh the bottom bar's badge.
     */
    @Subscriber(tag = "user/userFragment/badge")
    fun onEventMainThreadBadge(msg: Message) {
        messageBadge.setBadgeNumber(BadgeConstant.badgeOffset)
        EventBus.getDefault().post(Message(), "app/MainActivity/badgeUser")
        msg.recycle()
    }

    override fun showMessage(message: String) {
        activity?.toast(message)
    }
}
