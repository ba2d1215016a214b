/*
 * Loads one page of quality standards for the view. loadStandards asks the model for the page,
 * subscribes an ErrorHandleSubscriber through subscribeWithLoading with the view, and hands a
 * successful page to showStandardPage. On failure the error first goes through the injected
 * RxErrorHandler via super.onError, and then the view is told to reset its refresh state with
 * showStandardRefresh.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.QualityStandard
import com.evnotor.credit.mvp.contract.StandardContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 质量标准
 */
@ActivityScope
class StandardPresenter @Inject
internal constructor(model: StandardContract.Model, rootView: StandardContract.View) : BasePresenter<StandardContract.Model, StandardContract.View>(model, rootView) {

    @Inject
    lateinit internal var mErrorHandler: RxErrorHandler
    @Inject
    lateinit internal var mApplication: Application
    @Inject
    lateinit internal var mImageLoader: ImageLoader
    @Inject
    lateinit internal var mAppManager: AppManager

    // page and pageSize go to the model unchanged, and a null keyword or sort is forwarded as
    // null, so the model decides how an absent filter is treated.
    fun loadStandards(page: Int, pageSize: Int, keyword: String? = null, sort: String? = null) {
        val middleMap = mModel.loadStandardPage(page, pageSize, keyword, sort)
        val subscriber = object : ErrorHandleSubscriber<BasePageResponse<QualityStandard>>(mErrorHandler) {
            override fun onNext(t: BasePageResponse<QualityStandard>) {
                onStandardsLoaded(t)
            }

            private fun onStandardsLoaded(t: BasePageResponse<QualityStandard>) {
                mRootView.showStandardPage(t)
            }

            // super.onError runs first so mErrorHandler sees the failure, and the refresh reset
            // follows it.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.showStandardRefresh()
            }
        }
        middleMap.subscribeWithLoading(mRootView, subscriber)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
