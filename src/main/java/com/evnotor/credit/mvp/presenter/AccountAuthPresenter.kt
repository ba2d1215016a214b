/*
 * Sends an account authorisation request and reports the result. submitAccountAuth asks the model
 * for an Observable of an Int status, subscribes through subscribeWithLoading bound to mRootView,
 * and passes each emitted status to showAuthStatus. onError is not overridden, so failures go to
 * the injected mErrorHandler.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.credit.mvp.contract.AccountAuthContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AccountAuthPresenter @Inject constructor(model: AccountAuthContract.Model, rootView: AccountAuthContract.View) : BasePresenter<AccountAuthContract.Model, AccountAuthContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    fun submitAccountAuth(customer_related_id: String, data: HashMap<String, Any>) {
        val observable: Observable<Int> = mModel.submitAccountAuth(customer_related_id, data)
        observable.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(status: Int) {
                // The status is passed on as an Int, with no interpretation here.
                mRootView.showAuthStatus(status)
            }
        })
    }
}
