/*
 * Picks the first screen at launch. On the first launch it clears the persisted flag, opens
 * GuideActivity and finishes. On every other launch it asks the presenter to start a countdown,
 * and navigation waits until navigateNext is called with the login state, which opens MainActivity
 * or the login route with a fade. The loading, message and launch hooks do nothing.
 */
package com.evnotor.app.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.evnotor.app.R
import com.evnotor.app.di.component.DaggerSplashComponent
import com.evnotor.app.di.module.SplashModule
import com.evnotor.app.mvp.contract.SplashContract
import com.evnotor.app.mvp.presenter.SplashPresenter
import com.evnotor.commonsdk.utils.ARouterUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity<SplashPresenter>(), SplashContract.View {

    /**
     * Stored through PrefsUtil under "sp_is_first_install". The default true means a missing key
     * counts as a first install.
     */
    private var isFirstInstall: Boolean by PrefsUtil("sp_is_first_install", true)

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent.builder()
            .appComponent(appComponent)
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if(isFirstInstall) {
            // The flag is written false before navigating, so the guide is shown on only one
            // launch.
            isFirstInstall = false
            startActivity<GuideActivity>()
            killMyself()
        } else {
            // No screen is opened here, and the splash stays up until navigateNext is called.
            mPresenter?.startCountdown()
        }
    }

    override fun navigateNext(isLoggedIn: Boolean) {
        if(isLoggedIn) {
            startActivity<MainActivity>()
        } else {
            ARouterUtil.navigate("/user/LoginActivity")
        }

        // The fade applies to the transition just started. navigateNext does not finish the splash
        // itself.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }
}
