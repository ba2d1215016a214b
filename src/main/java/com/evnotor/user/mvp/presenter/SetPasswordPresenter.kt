/*
 * Checks an old password and changes the password through the model, routing each string reply to
 * the view. Both calls use subscribeWithLoading with an ErrorHandleSubscriber on the injected
 * errorHandler, so request failures go to that handler rather than to a view callback.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.user.mvp.contract.SetPasswordContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SetPasswordPresenter @Inject constructor(model: SetPasswordContract.Model, rootView: SetPasswordContract.View)
    : BasePresenter<SetPasswordContract.Model, SetPasswordContract.View>
(model, rootView)
{
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    fun verifyOldPassword(oldPassword:String)
    {
        mModel.verifyOldPassword(oldPassword)
            .subscribeWithLoading(mRootView,object :ErrorHandleSubscriber<Any>(errorHandler){
                override fun onNext(t: Any) {
                    val res = t as String
                    // Only the exact strings 0 or null lead to onPasswordSet. Any other reply,
                    // even an empty one, goes to showPasswordError as the message text.
                    if (res == "0" || res == "null")
                    {
                        mRootView.onPasswordSet()
                    }
                    else
                    {
                        mRootView.showPasswordError(res)
                    }
                }
            })
    }

    /**
     * oldPassword and code default to null and go to the model unchanged. Whatever string comes
     * back is shown as a toast.
     */
    fun changePassword(newPassword:String,oldPassword:String?=null,code:String?=null)
    {
        mModel.changePassword(newPassword,oldPassword,code)
            .subscribeWithLoading(mRootView,object :ErrorHandleSubscriber<Any>(errorHandler){
                override fun onNext(t: Any) {
                    mRootView.showToast(t as String)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
