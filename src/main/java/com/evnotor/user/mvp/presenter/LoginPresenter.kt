/*
 * Runs the login request and routes its result to the view. A LoginInfo goes to the view on
 * success, and the raw HttpException goes to the view for server errors. Everything else goes to
 * the shared error handler.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.user.mvp.contract.LoginContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import retrofit2.HttpException
import javax.inject.Inject

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, view: LoginContract.View) : BasePresenter<LoginContract.Model, LoginContract.View>(model, view) {

    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mAppManager : AppManager


    fun login(loginName: String, loginSecret: String){
        mModel.login(loginName,loginSecret).subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<LoginInfo>(mErrorHandler){
            override fun onNext(t: LoginInfo) {
                mRootView.showLoginSuccess(t) //登录成功后的逻辑操作
            }

            // HTTP failures are handed to the view whole so it can read the status and body
            // itself. Any other Throwable, such as a network error, goes to the
            // ErrorHandleSubscriber base, which was built with mErrorHandler.
            override fun onError(t: Throwable) {
                if (t is HttpException) {
                    mRootView.showLoginError(t)
                } else {
                    super.onError(t)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
