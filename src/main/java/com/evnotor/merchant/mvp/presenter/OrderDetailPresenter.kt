/*
 * Backs the order detail screen: getPurchaseFormList passes the given ids to the model's
 * requestOrderDetail, runs the request through subscribeWithLoading with the view, and parses the
 * JSON string it returns into OrderProduct items for showProducts. Gson, the error handler and the
 * application are injected fields that must be set before the method runs.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.merchant.http.entity.OrderProduct
import com.evnotor.merchant.mvp.contract.OrderDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * ================================================
 * Description: 订单详情
 * <p>
 * ================================================
 */
@ActivityScope
class OrderDetailPresenter @Inject constructor(model: OrderDetailContract.Model, rootView: OrderDetailContract.View) : BasePresenter<OrderDetailContract.Model, OrderDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getPurchaseFormList(ids: List<String>?){
        // A null ids list is passed on as null, while a non-null one is copied into a new mutable
        // list for the model.
        mModel.requestOrderDetail(ids?.toMutableList()).subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                // Empty text, the literal text null and any parse error all lead to an empty list,
                // so showProducts is called on every successful response, for example with zero
                // items when the body is "null".
                if (t.isNotEmpty() && t != "null") {
                    try {
                        val data: MutableList<OrderProduct> =mGson.fromJson(t,
                                object : TypeToken<List<OrderProduct>>() {}.type
                        )
                        mRootView.showProducts(data)
                    }catch (e: Exception){
                        mRootView.showProducts(ArrayList())
                    }
                } else {
                    mRootView.showProducts(ArrayList())
                }
            }

            // A failed request hides the loading indicator and reports the error.
            override fun onError(t: Throwable) {
                mRootView.hideLoading()
                super.onError(t)
            }

        })
    }
}
