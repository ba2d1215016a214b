/*
 * Drives phone verification: each public method asks the model for an observable and subscribes to
 * it through subscribeWithLoading with the view, then turns the emitted value into one view call.
 * Sending a code and checking a code cast the result to a Number and compare its integer value,
 * while the registration check casts it to a String. Errors go through ErrorHandleSubscriber to
 * the injected RxErrorHandler. The lateinit fields are filled by Dagger after construction, so the
 * constructor must not read them.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.user.mvp.contract.VerifyPhoneContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 验证手机号码 Presenter
 */
@ActivityScope
class VerifyPhonePresenter @Inject constructor(model: VerifyPhoneContract.Model, view: VerifyPhoneContract.View) :
    BasePresenter<VerifyPhoneContract.Model, VerifyPhoneContract.View>(model, view) {

    /**
     * Passed to each of the three ErrorHandleSubscribers below, so failed requests end up in one
     * shared handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 发送验证码
     */
    fun requestVerifyCode(phoneNumber: String) {
        val sendVerifyCode = mModel.sendVerifyCode(phoneNumber)
        sendVerifyCode.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                // The value must be a Number or the cast throws; a Double such as 1.0 becomes 1
                // through toInt and still counts as success.
                handleCodeResult((t as Number).toInt())
            }

            private fun handleCodeResult(data: Int) {
                when (data) {
                    // Only exactly 1 counts as sent; 0, 2 or any other value shows the generic
                    // failure message.
                    1 -> mRootView.showVerifyResult(data)
                    else -> mRootView.showMessage("获取验证码失败")
                }
            }

            override fun onError(t: Throwable) {
                // Delegates to ErrorHandleSubscriber, which hands the error to mErrorHandler.
                super.onError(t)
            }
        })
    }


    /**
     * 校验验证码
     */
    fun verifyCode(verifyCode: String) {
        val checkCode = mModel.verifyCode(verifyCode)
        checkCode.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                // toInt truncates, so a value such as 2.7 reaches onVerifySuccess as 2, and 0.4
                // becomes 0 and is rejected.
                handleVerifyResult((t as Number).toInt())
            }

            private fun handleVerifyResult(data: Int) {
                when (data) {
                    // Zero means the code was rejected. Any other value is passed unchanged to
                    // onVerifySuccess.
                    0 -> mRootView.showMessage("验证码不正确!")
                    else -> mRootView.onVerifySuccess(data)
                }
            }
        })
    }

    /**
     * 校验手机号是否已经注册完成
     */
    fun checkPhoneRegistered(phoneNumber: String) {
        val checkPhone = mModel.checkPhoneRegistered(phoneNumber)
        checkPhone.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(t: Any) {
                // Unlike the other two calls, this result must arrive as text; a numeric value
                // would make the cast throw.
                handleRegisterResult(t as String)
            }

            private fun handleRegisterResult(data: String) {
                // The comparison is against the text "1". Any other text goes to
                // onPhoneNotRegistered.
                when (data) {
                    "1" -> mRootView.showMessage("该手机已被注册,可直接去登录!")
                    else -> mRootView.onPhoneNotRegistered(data)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
