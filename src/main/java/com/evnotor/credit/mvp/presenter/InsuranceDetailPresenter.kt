/*
 * Fetches one insurance record by id through the model and passes the resulting string to the
 * view's showErrorMessage, with no parsing in between.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.credit.mvp.contract.InsuranceDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InsuranceDetailPresenter @Inject constructor(model: InsuranceDetailContract.Model, rootView: InsuranceDetailContract.View)
    : BasePresenter<InsuranceDetailContract.Model, InsuranceDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadDetail(id: String) {
        mModel.loadInsuranceDetail(id)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler){
                    override fun onNext(t: String) {
                        // The string is forwarded exactly as received, so an empty response
                        // reaches the view unchanged.
                        mRootView.showErrorMessage(t)
                    }
                })
    }

}
