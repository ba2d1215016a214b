/*
 * Declares an order detail screen whose model fetches a detail string for a list of pair strings.
 */
package com.evnotor.merchant.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.merchant.http.entity.OrderProduct
import io.reactivex.Observable

interface OrderDetailContract {

    interface View : IView {

        fun showProducts(products: MutableList<OrderProduct>)

        /**
         * Declared here without a body, so every implementation of this View must supply its own
         * showLoading.
         */
        override fun showLoading()

    }

    interface Model : IModel {

        fun requestOrderDetail(pairList: MutableList<String>?): Observable<String>

    }
}
