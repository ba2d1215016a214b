/*
 * Submits new policy-authorization data or updates an existing record through the model, then
 * shows the server's reply string on the view. Both methods subscribe through subscribeWithLoading
 * with an ErrorHandleSubscriber built from the injected handler, and cast the emitted value to
 * String.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.credit.mvp.contract.AuthPolicyContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class AuthPolicyPresenter @Inject constructor(model: AuthPolicyContract.Model, rootView: AuthPolicyContract.View) : BasePresenter<AuthPolicyContract.Model, AuthPolicyContract.View>(model, rootView) {
    /**
     * Injected after construction and must be set before savePolicy or updatePolicy runs, because
     * each subscriber is created with it.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mImageLoader: ImageLoader
    @Inject lateinit var mAppManager: AppManager

    /**
     * Sends a new record. The reply must be a String, and it is shown through showErrorMessage.
     */
    fun savePolicy(data: HashMap<String, Any>) {
        mModel.submitPolicyAuth(data)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleSaveResult(o as String)
                }

                private fun handleSaveResult(t: String) {
                    mRootView.showErrorMessage(t)
                }
            })
    }

    /**
     * Edits the record named by id. Unlike savePolicy, it sends the reply to showWarningMessage.
     */
    fun updatePolicy(id: String, data: HashMap<String, Any>) {
        mModel.submitPolicyQuery(id, data)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleUpdateResult(o as String)
                }

                private fun handleUpdateResult(t: String) {
                    mRootView.showWarningMessage(t)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
