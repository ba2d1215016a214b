/*
 * Holds only the injected error handler and application for an activity-scoped screen; it issues
 * no requests, and onDestroy simply defers to BasePresenter.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.merchant.mvp.contract.MerchantServiceContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MerchantServicePresenter @Inject constructor(model: MerchantServiceContract.Model, rootView: MerchantServiceContract.View)
    : BasePresenter<MerchantServiceContract.Model, MerchantServiceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * No resources of its own are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
