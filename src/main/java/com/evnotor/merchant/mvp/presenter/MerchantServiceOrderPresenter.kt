/*
 * A fragment-scoped presenter that fetches one page of PurchaseForm records and hands it to the
 * view. Unlike the detail and list presenters, its onError calls super first, so mErrorHandler
 * processes the failure before the view's onRefresh runs.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class MerchantServiceOrderPresenter @Inject constructor(model: MerchantServiceOrderContract.Model, rootView: MerchantServiceOrderContract.View)
    : BasePresenter<MerchantServiceOrderContract.Model, MerchantServiceOrderContract.View>(model, rootView) {
    /**
     * Consumed by the ErrorHandleSubscriber in loadPurchaseForms, so it must be injected before
     * that method is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * 获取采购单确认单
     */
    fun loadPurchaseForms(page: Int, pageSize: Int, keyword: String? = null, keys: List<String>? = null, values: List<String>? = null) {
        mModel.requestPurchaseForms(page, pageSize, keyword, keys?.toMutableList(), values?.toMutableList())
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<PurchaseForm>>(mErrorHandler) {
                    // Order matters here: the error handler sees the failure first, and then the
                    // view is told to refresh.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onRefresh()
                    }

                    override fun onNext(t: BasePageResponse<PurchaseForm>) {
                        mRootView.showPurchaseForms(t)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
