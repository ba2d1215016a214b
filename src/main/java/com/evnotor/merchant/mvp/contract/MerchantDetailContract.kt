/*
 * Declares the view and model interfaces for a screen that loads three kinds of paged data
 * (purchase plans, SP purchases and merchants) and submits a purchase. Each model request returns
 * an Observable of a BasePageResponse page, and the view has a matching show method that takes
 * that page. The view also declares empty, error, refresh-finished and load-more-finished
 * callbacks around those loads.
 */
package com.evnotor.merchant.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.http.entity.PurchasePlan
import com.evnotor.merchant.http.entity.SpPurchase
import io.reactivex.Observable

interface MerchantDetailContract {

    /**
     * activity() must return the hosting Activity, and selectTab takes a tab position, so
     * implementers must be able to supply both.
     */
    interface View : IView {

        fun showError()

        fun showPurchasePlans(data: BasePageResponse<PurchasePlan>)

        fun showEmpty()

        fun finishLoadMore()

        fun finishRefresh()

        fun hideLoading2()

        fun showSpPurchases(data: BasePageResponse<SpPurchase>)

        fun showMerchants(data: BasePageResponse<MerchantInfo>)

        fun activity(): Activity

        fun selectTab(position: Int)
    }

    interface Model : IModel {


        /**
         * The three list requests share one shape: a page number and size, then a nullable keyword
         * and two nullable filter lists.
         */
        fun requestPurchasePlans(pageNum: Int, pageSize: Int, keyword: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<PurchasePlan>>

        fun submitPurchase(data: HashMap<String, Any>): Observable<Int>


        fun requestSpPurchases(pageNum: Int, pageSize: Int, keyword: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<SpPurchase>>


        fun requestMerchants(pageNum: Int, pageSize: Int, keyword: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<MerchantInfo>>
    }
}
