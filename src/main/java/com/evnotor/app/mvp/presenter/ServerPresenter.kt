/*
 * Fetches paged lists from the server for a screen and hands them to its view. Each load method
 * asks the model for an observable with the caller's page, size and filter arguments. It then
 * subscribes through subscribeWithLoading, using an ErrorHandleSubscriber bound to the injected
 * RxErrorHandler, and forwards the result to the view. Provider pages are passed on whole, while
 * the customer query delivers only its first record.
 */
package com.evnotor.app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.app.mvp.contract.ServerContract
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.credit.http.entity.CustomerRelatedView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 服务端数据加载处理的Presenter
 *
 */
@ActivityScope
class ServerPresenter
@Inject
constructor(
    model: ServerContract.Model,
    rootView: ServerContract.View
) : BasePresenter<ServerContract.Model, ServerContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler


    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 兑付机构
     */
    fun loadProviders(page: Int, pageSize: Int, name: String? = null, code: String? = null, type: String? = null) {
        val observable = mModel.loadProviders(page, pageSize, name, code, type)
        // On failure the shared error handler reports the error through super.onError, and then
        // the view is told with showError.
        observable.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<ProviderOrg>>(mErrorHandler) {
            /**
             * 处理响应
             */
            override fun onNext(t: BasePageResponse<ProviderOrg>) {
                mRootView.onProviderOrgsLoaded(t)
            }

            // 加载数据失败
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.showError()
            }
        })
    }



    fun loadCustomerRelated(page: Int, pageSize: Int, name: String? = null, ids: List<String>? = null, tags: List<String>? = null) {
        // Only the first record of the page is used, and a null or empty data list produces no
        // view call at all. Because onError is not overridden here, a failure reaches only the
        // error handler and never the view.
        val observable = mModel.loadCustomerRelated(page, pageSize, name, ids, tags)
        observable.subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<CustomerRelatedView>>(mErrorHandler) {
            /**
             * 处理响应
             */
            override fun onNext(t: BasePageResponse<CustomerRelatedView>) {
                if (t.data != null && t.data!!.size > 0) {
                    mRootView.onCustomerRelatedViewLoaded(t.data!![0])
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
