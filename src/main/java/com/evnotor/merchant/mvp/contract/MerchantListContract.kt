/*
 * Declares a paged merchant list: the model returns a merchant page as an Observable, the view
 * receives it through showMerchants, and onRefresh is the view's reload entry.
 */
package com.evnotor.merchant.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.entity.MerchantInfo
import io.reactivex.Observable

interface MerchantListContract {

    interface View : IView {

        fun showMerchants(data: BasePageResponse<MerchantInfo>)

        fun onRefresh()

    }

    interface Model : IModel {

        fun requestMerchants(pageNum: Int, pageSize: Int, keyword: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<MerchantInfo>>

    }
}
