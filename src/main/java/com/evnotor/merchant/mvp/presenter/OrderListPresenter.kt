/*
 * Backs the purchase order list: loadPurchaseFormPage sends paging values and optional filters to
 * the model's requestPurchaseForms and shows the paged response in the view. The request runs
 * through subscribeWithLoading with the view, and the injected error handler must be set before a
 * page is loaded.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.PurchaseForm
import com.evnotor.merchant.mvp.contract.OrderListContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * ================================================
 * Description: 采购单列表
 * <p>
 * ================================================
 */
@ActivityScope
class OrderListPresenter @Inject constructor(model: OrderListContract.Model, rootView: OrderListContract.View) : BasePresenter<OrderListContract.Model, OrderListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * page and pageSize are passed unchanged; number, status and location default to null, and the
     * two lists are copied into new mutable lists only when present.
     */
    fun loadPurchaseFormPage(page: Int, pageSize: Int, number: String? = null, status: List<String>? = null, location: List<String>? = null) {
        mModel.requestPurchaseForms(page, pageSize, number, status?.toMutableList(), location?.toMutableList())
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<PurchaseForm>>(mErrorHandler) {
                    override fun onNext(t: BasePageResponse<PurchaseForm>) {
                        mRootView.showPurchaseForms(t)
                    }

                    override fun onError(t: Throwable) {
                        // Without a call to super, a failed load only triggers the view's
                        // onRefresh and is not passed to the RxErrorHandler.
                        mRootView.onRefresh()
                    }

                })
    }
}
