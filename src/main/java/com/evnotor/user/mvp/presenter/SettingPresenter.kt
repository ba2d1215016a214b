/*
 * Backs the settings screen: it fetches user info, switches the organization through the model,
 * and runs a logout step that reads the cache size and then closes activities through AppManager.
 * Each request subscribes an ErrorHandleSubscriber built on the injected error handler, and onNext
 * casts the emitted value to the type its view callback takes.
 */
package com.evnotor.user.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.user.mvp.contract.SettingContract
import com.evnotor.user.mvp.ui.activity.LoginActivity
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, view: SettingContract.View)
    : BasePresenter<SettingContract.Model, SettingContract.View>(model, view) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Injected after construction; logout uses it in both its success path and its failure path.
     */
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 退出登录
     */
    fun logout() {
        val observable = mModel.getCacheSize()
        observable.subscribeWithLoading(
                mRootView,
                object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(o: Any) {
                        handleCacheSize(o as String)
                    }

                    // The cache size is shown before any activity is closed, and killAll receives
                    // LoginActivity's class.
                    private fun handleCacheSize(size: String    ) {
                        mRootView.showCacheSize(size)
                        mAppManager.killAll(LoginActivity::class.java)
                    }

                    // A failure ends the same way as a success: the view gets an empty size string
                    // and killAll still runs, so an error from getCacheSize does not stop logout.
                    override fun onError(t: Throwable) {
                        mRootView.showCacheSize("")
                        mAppManager.killAll(LoginActivity::class.java)
                    }
                }
        )
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        val observable = mModel.getUserInfo()
        // Uses subscribeWithLifecycle rather than subscribeWithLoading, unlike the other two
        // requests here. A value that is not a UserInfo throws ClassCastException at the cast.
        observable.subscribeWithLifecycle(
                mRootView,
                object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(o: Any) {
                        handleUserInfo(o as UserInfo)
                    }

                    private fun handleUserInfo(userInfo: UserInfo) {
                        mRootView.showUserInfo(userInfo)
                    }
                }
        )
    }

    /**
     * 切换组织机构
     */
    fun switchOrganization(orgId: String) {
        // The organization id goes to the model's logout call, and the value it emits must be a
        // LoginInfo for showLoginInfo.
        val observable = mModel.logout(orgId)
        observable.subscribeWithLoading(
                mRootView,
                object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(o: Any) {
                        handleLoginInfo(o as LoginInfo)
                    }

                    private fun handleLoginInfo(loginInfo: LoginInfo) {
                        mRootView.showLoginInfo(loginInfo)
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
