/*
 * Fetches the user info and three counts through the model and hands each result to one view
 * method. Each request goes through subscribeWithLifecycle with the view and an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. Only onNext is written here, and
 * failures go to that handler. The four calls share no state and can be made in any order.
 */
package com.evnotor.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.app.mvp.contract.MainContract
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.http.entity.UserInfo
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MainPresenter
@Inject
constructor(model: MainContract.Model, rootView: MainContract.View) :
    BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    fun getMe() {
        mModel.getMe().subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<UserInfo>(errorHandler) {
            override fun onNext(t: UserInfo) {
                mRootView.saveUserInfo(t)
            }
        })
    }

    // The count arrives as text. " 12 " shows as 12, and blank or non-numeric text shows as 0
    // instead of failing.
    fun getBadgeCount() {
        mModel.getBadgeCount().subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<String>(errorHandler) {
            override fun onNext(t: String) {
                mRootView.showPurchaseBadge(t.trim().toIntOrNull() ?: 0)
            }
        })
    }

    // The conditions go straight to the model, and the summed result, 0 when nothing matches, is
    // shown on the order badge.
    fun getPurchaseCount(conditions: List<String>) {
        mModel.getPurchaseCount(conditions).subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<Int>(errorHandler) {
            override fun onNext(t: Int) {
                mRootView.showOrderBadge(t)
            }
        })
    }

    // A non-numeric message total fails inside the model and goes to the error handler, so
    // showUserBadge is not called for that request.
    fun getOrderCount() {
        mModel.getOrderCount().subscribeWithLifecycle(mRootView, object : ErrorHandleSubscriber<Int>(errorHandler) {
            override fun onNext(t: Int) {
                mRootView.showUserBadge(t)
            }
        })
    }
}
