/*
 * Waits one second on the splash screen and then tells the view where to go, based on whether a
 * login token is saved in preferences. The token is read through the PrefsUtil delegate each time
 * it is accessed, so the check uses the value stored when the timer fires.
 */
package com.evnotor.app.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.evnotor.app.mvp.contract.SplashContract
import com.evnotor.commonsdk.ext.ioToMain
import com.evnotor.commonsdk.utils.PrefsUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ActivityScope
class SplashPresenter
@Inject
constructor(model: SplashContract.Model, view: SplashContract.View) :
    BasePresenter<SplashContract.Model, SplashContract.View>(model, view) {

    /**
     * 倒计时
     */
    fun startCountdown() {
        // Binding to the view's lifecycle ends the timer if the screen goes away first, so
        // navigateNext is not called on a finished view.
        Observable.timer(1, TimeUnit.SECONDS)
            .ioToMain()
            .compose(RxLifecycleUtils.bindToLifecycle<Long>(mRootView))
            .subscribe {
                // An empty saved token, which is also the default, means nobody is logged in.
                mRootView.navigateNext(token.isNotEmpty())
            }
    }

    /**
     * 用户登录成功的 token
     */
    private var token: String by PrefsUtil("login_access_token", "")


    override fun onDestroy() {
        super.onDestroy()

    }


}
