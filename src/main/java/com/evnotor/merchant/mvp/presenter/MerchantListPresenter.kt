/*
 * Loads one page of merchants for a list screen and passes it to the view, with errors routed
 * through the injected RxErrorHandler. On failure the view's onRefresh is called, and because
 * super.onError is skipped, the handler's default processing does not run for this request.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.mvp.contract.MerchantListContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MerchantListPresenter @Inject constructor(model: MerchantListContract.Model, rootView: MerchantListContract.View)
    : BasePresenter<MerchantListContract.Model, MerchantListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * 获取商家列表
     */
    fun loadMerchantInfos(page: Int, pageSize: Int, keyword: String? = null, keys: List<String>? = null, values: List<String>? = null) {
        // Null keys or values pass through as null, and non-null ones are copied to MutableList
        // for the model; page and pageSize are forwarded unchanged.
        mModel.requestMerchants(page, pageSize, keyword, keys?.toMutableList(), values?.toMutableList())
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<MerchantInfo>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        mRootView.onRefresh()
                    }

                    override fun onNext(t: BasePageResponse<MerchantInfo>) {
                        mRootView.showMerchants(t)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
