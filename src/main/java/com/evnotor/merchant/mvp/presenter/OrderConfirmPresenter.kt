/*
 * Backs the order confirmation screen. getPurchaseFormList asks the model's requestOrderId for a
 * JSON string and shows it as OrderProduct items. submitOrder sends a target string and a field
 * map to the model and passes the returned integer to setStatus. Both run through
 * subscribeWithLoading with the view, and the injected fields must be set before either is called.
 */
package com.evnotor.merchant.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.merchant.http.entity.OrderProduct
import com.evnotor.merchant.mvp.contract.OrderConfirmContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * ================================================
 * Description: 订单创建确认
 * <p>
 * ================================================
 */
@ActivityScope
class OrderConfirmPresenter @Inject constructor(model: OrderConfirmContract.Model, rootView: OrderConfirmContract.View) : BasePresenter<OrderConfirmContract.Model, OrderConfirmContract.View>(model, rootView) {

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
        // A null ids list stays null; otherwise toMutableList copies it, so later changes to the
        // caller's list do not reach the request.
        mModel.requestOrderId(ids?.toMutableList()).subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                // An empty body or the literal text null skips parsing, and so does a parse
                // failure (for example "{}", which is not a JSON array), so the view always gets a
                // list, possibly empty.
                if (t.isNotEmpty() && t != "null") {
                    try {
                        val data: MutableList<OrderProduct> = mGson.fromJson(t,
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

            // This override does not call super, so a failed request only calls showSubmitting and
            // is not passed to the RxErrorHandler.
            override fun onError(t: Throwable) {
                mRootView.showSubmitting()
            }

        })
    }

    fun submitOrder(where: String, data: HashMap<String, Any>) {
        mModel.submitOrder(where, data)
                .subscribeWithLoading(
                        mRootView,
                        object : ErrorHandleSubscriber<Int>(
                                mErrorHandler
                        ) {
                            override fun onNext(t: Int) {
                                // The emitted integer reaches the view unchanged; this presenter
                                // does not interpret it.
                                mRootView.setStatus(t)
                            }

                            override fun onError(t: Throwable) {
                                // As with the product request, super.onError is not called, so
                                // failures end in finishConfirm without reaching the
                                // RxErrorHandler.
                                mRootView.finishConfirm()
                            }

                        })
    }

}
