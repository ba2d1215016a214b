/*
 * Sends a registration form to the model and passes the reply, cast to LoginInfo, to
 * showRegisterSuccess. Failures go to the injected errorHandler through ErrorHandleSubscriber.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.user.mvp.contract.RegisterContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RegisterPresenter @Inject constructor(model: RegisterContract.Model, rootView: RegisterContract.View)
    : BasePresenter<RegisterContract.Model, RegisterContract.View>
(model, rootView)
{
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    /**
     * The map goes to the model as given; this presenter adds no fields and does no validation.
     */
    fun register(data:HashMap<String, Any>)
    {
        mModel.register(data)
            .subscribeWithLoading(mRootView,object :ErrorHandleSubscriber<Any>(errorHandler){
                override fun onNext(t: Any) {
                    mRootView.showRegisterSuccess(t as LoginInfo)
                }
            })
    }
}
