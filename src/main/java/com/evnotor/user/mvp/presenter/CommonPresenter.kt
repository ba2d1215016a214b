/*
 * Activity-scoped presenter for CommonContract with no behaviour of its own beyond the base class.
 * Its error handler, Application and AppManager arrive by field injection after the constructor
 * runs, so they must not be read from the constructor.
 */
package com.evnotor.user.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.user.mvp.contract.CommonContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CommonPresenter @Inject constructor(model: CommonContract.Model, view: CommonContract.View) : BasePresenter<CommonContract.Model, CommonContract.View>(model, view) {

    @Inject
    lateinit var mErrorHandler : RxErrorHandler
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mAppManager : AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

}
