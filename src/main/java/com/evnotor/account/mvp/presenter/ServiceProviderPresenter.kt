/*
 * Loads one page of service providers at a time, with optional service id, tag and keyword filters
 * passed to the model. The request runs through subscribeWithLoading with the view. A received
 * page goes to showServicePage. On failure, the shared RxErrorHandler handles the error first, and
 * then the view's list is reset.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.account.http.entity.AccountServiceBean
import com.evnotor.account.mvp.contract.ServiceProviderContract
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ServiceProviderPresenter @Inject constructor(model: ServiceProviderContract.Model, rootView: ServiceProviderContract.View)
    : BasePresenter<ServiceProviderContract.Model, ServiceProviderContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    /**
     * Null filters go to the model unchanged. pageNum and pageSize are not checked here, so their
     * range is left to the model.
     */
    fun loadServiceProviders(pageNum: Int, pageSize: Int, serviceIds: List<String>? = null, tags: List<String>? = null, keyword: String? = null) {
        mModel.fetchServicePage(pageNum, pageSize, serviceIds, tags, keyword)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<AccountServiceBean>>(mErrorHandler) {
                    override fun onNext(t: BasePageResponse<AccountServiceBean>) {
                        mRootView.showServicePage(t)
                    }

                    override fun onError(t: Throwable) {
                        // The error handler runs before resetList, so the failure is handled even
                        // though the view then empties its list.
                        super.onError(t)
                        mRootView.resetList()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
