/*
 * Drives the phone-number change screen: it asks the model to send a verification code and to
 * change the phone number, and passes each result to the view. Both requests follow one pattern. A
 * model Observable is subscribed through subscribeWithLoading with the view and an
 * ErrorHandleSubscriber built on the injected error handler, and onNext casts the emitted value to
 * Number and hands its Int to a view callback.
 */
package com.evnotor.user.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.user.mvp.contract.SetPhoneContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SetPhonePresenter @Inject
constructor(model: SetPhoneContract.Model, view: SetPhoneContract.View) :
    BasePresenter<SetPhoneContract.Model, SetPhoneContract.View>(model, view) {
    // Set by field injection after construction, so it must not be read before the injector has
    // run; each subscriber below is built with it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun sendVerifyCode(phoneNumber: String) {
        val observable = mModel.sendVerifyCode(phoneNumber)
        observable.subscribeWithLoading(
            mRootView,
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    // The emitted value must be a Number: a Long 1 becomes the Int 1, and any
                    // other type throws ClassCastException at the cast.
                    handleVerifyResult((o as Number).toInt())
                }

                private fun handleVerifyResult(result: Int) {
                    mRootView.showVerifyResult(result)
                }

                // Errors are reported to the view only; the error handler is not invoked here
                override fun onError(t: Throwable) {
                    mRootView.showVerifyCodeFailed()
                }
            }
        )
    }

    // Sends the new number together with both the new and the old verification code. Unlike
    // sendVerifyCode, onError is not overridden, so failures go to ErrorHandleSubscriber's default
    // handling.
    fun changePhoneNumber(phoneNumber: String, newVerifyCode: String, oldVerifyCode: String) {
        val observable = mModel.changePhone(
            phoneNumber, newVerifyCode,
            oldVerifyCode
        )
        observable.subscribeWithLoading(
            mRootView,
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    // The emitted value must be a Number; the view is told the phone has changed.
                    handlePhoneChanged((o as Number).toInt())
                }

                private fun handlePhoneChanged(result: Int) {
                    mRootView.onPhoneChanged(result)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
