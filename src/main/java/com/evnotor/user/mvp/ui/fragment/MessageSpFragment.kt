/*
 * Shows the service provider message page. It wires its component with itself as the view and
 * inflates a fixed layout, with no data to load.
 */
package com.evnotor.user.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.evnotor.user.R
import com.evnotor.user.di.component.DaggerMessageSpComponent
import com.evnotor.user.di.module.MessageSpModule
import com.evnotor.user.mvp.contract.MessageSpContract
import com.evnotor.user.mvp.presenter.MessageSpPresenter
import org.jetbrains.anko.toast

/**
 * 服务商消息: its contract asks for nothing yet, so the page shows that there are no messages.
 */
class MessageSpFragment : BaseFragment<MessageSpPresenter>(), MessageSpContract.View {

    companion object {
        fun newInstance(): MessageSpFragment = MessageSpFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module carries this fragment as the contract view, so the injected presenter can
        // call back into it.
        DaggerMessageSpComponent.builder()
            .appComponent(appComponent)
            .messageSpModule(MessageSpModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.user_fragment_message_sp, container, false)

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
        // activity is null once the fragment is detached, and then the toast is skipped.
        activity?.toast(message)
    }
}
