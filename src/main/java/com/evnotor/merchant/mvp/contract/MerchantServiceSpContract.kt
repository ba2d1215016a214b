/*
 * Declares a paged SP purchase list. The model takes paging values, a nullable keyword and
 * nullable tag and position lists, and the view shows each page through showSpPurchases.
 */
package com.evnotor.merchant.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.SpPurchase
import io.reactivex.Observable

interface MerchantServiceSpContract {

    interface View : IView {

        fun showSpPurchases(data: BasePageResponse<SpPurchase>)

        fun onRefresh()

    }

    interface Model : IModel {


        fun requestSpPurchases(pageNum: Int, pageSize: Int, keyword: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<SpPurchase>>


    }
}
