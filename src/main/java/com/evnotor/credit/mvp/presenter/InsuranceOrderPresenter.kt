/*
 * Loads a page of insurance orders, optionally filtered by tags and labels, and passes the whole
 * page to the view. Success and failure lead to different view calls. A page goes to
 * showInsuranceOrderPage, while any error only triggers showOrderRefresh.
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
import com.evnotor.credit.mvp.contract.InsuranceOrderContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InsuranceOrderPresenter @Inject constructor(model: InsuranceOrderContract.Model, rootView: InsuranceOrderContract.View)
    : BasePresenter<InsuranceOrderContract.Model, InsuranceOrderContract.View>(model, rootView) {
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

    fun loadOrders(pageNum: Int, pageSize: Int,
                   tags: List<String>? = null,
                   labels: List<String>? = null) {
        // Null tags or labels are forwarded to the model as null, and pageNum and pageSize are
        // passed on without checks.
        mModel.loadInsuranceOrderPage(pageNum, pageSize, tags, labels)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<InsuranceOrder>>(mErrorHandler){
                    override fun onNext(t: BasePageResponse<InsuranceOrder>) {
                        mRootView.showInsuranceOrderPage(t)
                    }
                    // Because super.onError is not called, the injected RxErrorHandler never
                    // receives errors from this request, unlike the loads in the other presenters.
                    override fun onError(t: Throwable) {
                        // Errors only end the refresh; no message is shown
                        mRootView.showOrderRefresh()
                    }
                })
    }

}
