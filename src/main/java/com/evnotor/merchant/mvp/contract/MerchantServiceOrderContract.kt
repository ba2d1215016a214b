/*
 * Declares a paged purchase-form list. The model takes a page number, a page size, nullable query
 * text and two nullable filter lists, and the view receives each page through showPurchaseForms.
 */
package com.evnotor.merchant.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.PurchaseForm
import io.reactivex.Observable

interface MerchantServiceOrderContract {

    interface View : IView {

        fun showPurchaseForms(data: BasePageResponse<PurchaseForm>)

        fun onRefresh()


    }

    interface Model : IModel {


        fun requestPurchaseForms(pageNum: Int, pageSize: Int, queryData: String?, stateList: MutableList<String>?, managerList: MutableList<String>?): Observable<BasePageResponse<PurchaseForm>>

    }
}
