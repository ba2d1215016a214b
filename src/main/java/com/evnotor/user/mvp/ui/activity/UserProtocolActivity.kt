/*
 * Shows the protocol layout and, when the button is tapped, returns result code 1 to the caller
 * and closes; it sets up no injection.
 */
package com.evnotor.user.mvp.ui.activity

import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.user.R
import kotlinx.android.synthetic.main.user_activity_user_protocol.*

/**
 * Function:       阅读协议
 */
class UserProtocolActivity : BaseActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.user_activity_user_protocol

    override fun initData(savedInstanceState: Bundle?) {
        mProtocolBtn.setClickAction {
            // This is the only result the screen sets; leaving by Back returns RESULT_CANCELED.
            setResult(1)
            this.finish()
        }
    }
}
