/*
 * Activity-scoped presenter that pairs CommonContract's model and view. The error handler,
 * Application and AppManager arrive by field injection after construction, so the constructor
 * cannot use them.
 */
package com.evnotor.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.app.mvp.contract.CommonContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CommonPresenter
@Inject
constructor(model: CommonContract.Model, rootView: CommonContract.View) :
    BasePresenter<CommonContract.Model, CommonContract.View>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager
}
