/*
 * Drives the password-reset screen. It sends the reset request through the model and turns the
 * outcome into either a result or an error message on the view. Success is judged by the emitted
 * number. HTTP errors are read from the server's JSON error body, so a known timeout gets its own
 * message.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.HttpErrorBody
import com.evnotor.commonsdk.http.entity.ResetPasswordReq
import com.evnotor.user.mvp.contract.ForgetPasswordContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import retrofit2.HttpException
import javax.inject.Inject

@ActivityScope
class ForgetPasswordPresenter @Inject constructor(model: ForgetPasswordContract.Model, rootView: ForgetPasswordContract.View):
    BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mApplication : Application


    fun resetPassword(resetPassword: ResetPasswordReq){
        mModel.resetPassword(resetPassword).subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Int>(mErrorHandler){
            // A positive value counts as success; for example, 1 reaches showResetResult(1). Zero
            // or a negative number gets the generic failure message.
            override fun onNext(value: Int) {
                if (value > 0) {
                    mRootView.showResetResult(value) // 密码重置成功
                } else {
                    // 密码重置失败
                    showResetFailure()
                }
            }

            // This override does not call super, so RxErrorHandler never sees these errors. Every
            // path ends with a message shown on the view.
            override fun onError(t: Throwable) {
                if (t is HttpException) {
                    // The OkHttp error body is consumed by string() and can be read only once.
                    val body = t.response().errorBody()
                    // Malformed JSON throws and lands in the catch below, which shows the generic
                    // failure message instead of crashing.
                    try {
                        val gson = Gson()
                        val errorBody = gson.fromJson(body?.string() ?: "", HttpErrorBody::class.java)
                        // Only the exact description "verify code timeout" gets the dedicated
                        // timeout message. Any other description is shown to the user as the
                        // server sent it.
                        when(errorBody?.errorDescription){
                            "verify code timeout" -> {
                                mRootView.showError("验证码超时")
                            }
                            else -> {
                                mRootView.showError(errorBody?.errorDescription ?: "")
                            }
                        }

                    } catch (e: Exception) {
                        showResetFailure()
                    }
                } else {
                    showResetFailure()
                }
            }
        })
    }

    private fun showResetFailure() {
        mRootView.showError("重置密码失败，请重试！")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
