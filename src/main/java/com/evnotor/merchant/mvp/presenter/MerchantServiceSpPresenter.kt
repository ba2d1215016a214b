/*
 * A fragment-scoped presenter that loads one page of SpPurchase records for the view. The request
 * matches MerchantDetailPresenter.loadSpPurchases, but a failure here goes to mErrorHandler
 * through super.onError and then triggers onRefresh, while the detail presenter only finishes
 * load-more.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.SpPurchase
import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class MerchantServiceSpPresenter @Inject constructor(model: MerchantServiceSpContract.Model, rootView: MerchantServiceSpContract.View)
    : BasePresenter<MerchantServiceSpContract.Model, MerchantServiceSpContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * 获取上级采购单
     */
    fun loadSpPurchases(page: Int, pageSize: Int, keyword: String? = null, keys: List<String>? = null, values: List<String>? = null) {
        // Filter lists are copied to MutableList when present; a null keyword, keys or values
        // reaches the model as null.
        mModel.requestSpPurchases(page, pageSize, keyword, keys?.toMutableList(), values?.toMutableList())
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<BasePageResponse<SpPurchase>>(mErrorHandler) {
                    // super.onError runs first, so mErrorHandler handles the throwable before the
                    // view refreshes.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onRefresh()
                    }

                    override fun onNext(t: BasePageResponse<SpPurchase>) {
                        mRootView.showSpPurchases(t)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
