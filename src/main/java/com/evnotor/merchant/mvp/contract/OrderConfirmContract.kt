/*
 * Declares an order confirmation step. The model fetches a detail string from pair strings and
 * submits a map under a where string, and the view shows products, a status and submitting and
 * finished states.
 */
package com.evnotor.merchant.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.merchant.http.entity.OrderProduct
import io.reactivex.Observable

interface OrderConfirmContract {

    interface View : IView {

        fun finishConfirm()

        fun setStatus(status: Int)

        fun showProducts(products: MutableList<OrderProduct>)

        fun showSubmitting()
    }

    interface Model : IModel {

        fun requestOrderId(pairList: MutableList<String>?): Observable<String>
        fun submitOrder(where: String, data: HashMap<String, Any>): Observable<Int>
    }
}
