/*
 * Declares a paged order list with the same request shape as MerchantServiceOrderContract: page
 * number, page size, nullable query text and nullable state and manager lists, with each page
 * shown through showPurchaseForms.
 */
package com.evnotor.merchant.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.PurchaseForm
import io.reactivex.Observable

interface OrderListContract {

    interface View : IView {

        fun showPurchaseForms(data: BasePageResponse<PurchaseForm>)

        fun onRefresh()


    }

    interface Model : IModel {


        fun requestPurchaseForms(pageNum: Int, pageSize: Int, queryData: String?, stateList: MutableList<String>?, managerList: MutableList<String>?): Observable<BasePageResponse<PurchaseForm>>

    }
}
