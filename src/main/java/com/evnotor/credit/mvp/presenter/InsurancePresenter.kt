/*
 * Loads insurance orders and insurance types a page at a time. Each method asks the model for a
 * stream of BasePageResponse, subscribes through subscribeWithLoading with the view, and passes a
 * delivered page straight to the view. The subscribers are ErrorHandleSubscriber instances built
 * on the injected RxErrorHandler. Nothing is cached between calls, so the caller supplies page and
 * pageSize every time.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.InsuranceContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InsurancePresenter @Inject constructor(model: InsuranceContract.Model, rootView: InsuranceContract.View)
    : BasePresenter<InsuranceContract.Model, InsuranceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Null filter lists are the default and reach the model unchanged.
     */
    fun loadInsuranceOrderPage(page: Int, pageSize: Int, identifyStatus: List<String>? = null, serviceStatus: List<String>? = null) {
        mModel.loadInsuranceOrderPage(page, pageSize, identifyStatus, serviceStatus)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<InsuranceOrder>>(mErrorHandler) {
                override fun onNext(t: BasePageResponse<InsuranceOrder>) {
                    mRootView.showInsuranceOrderPage(t)
                }

                // This override does not call super, so the inherited error handling is skipped;
                // the view only gets showInsuranceRefresh, and the Throwable is dropped.
                override fun onError(t: Throwable) {
                    mRootView.showInsuranceRefresh()
                }

            })
    }

    /**
     * There is no onError override here, so failures use the inherited handling and never call a
     * refresh method on the view.
     */
    fun loadInsuranceTypePage(page: Int, pageSize: Int, status: List<String>? = null, name: List<String>? = null) {
        mModel.loadInsuranceTypePage(page, pageSize, status, name)
            .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<InsuranceType>>(mErrorHandler) {
                override fun onNext(t: BasePageResponse<InsuranceType>) {
                    mRootView.showInsuranceTypePage(t)
                }

            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
