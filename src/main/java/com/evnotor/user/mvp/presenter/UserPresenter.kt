/*
 * Loads user info for a fragment-scoped screen: loadUserInfo requests it from the model and hands
 * the resulting UserInfo to the view. The application, app manager and loading dialog are filled
 * in by field injection, alongside the error handler.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonres.widgets.dialog.LoadingDialog
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.user.mvp.contract.UserContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class  UserPresenter @Inject constructor(model: UserContract.Model, view: UserContract.View)
    : BasePresenter<UserContract.Model, UserContract.View>(model, view) {

    /**
     * Each lateinit field here is set by the injector after construction; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var  mLoadingDialog : LoadingDialog



    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        val observable = mModel.getUserInfo()
        observable.subscribeWithLoading(
                mRootView,
                object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The value must be a UserInfo; otherwise the cast throws ClassCastException
                    // before showUserInfo is reached.
                    override fun onNext(o: Any) {
                        handleUserInfo(o as UserInfo)
                    }

                    private fun handleUserInfo(userInfo: UserInfo) {
                        mRootView.showUserInfo(userInfo)
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
