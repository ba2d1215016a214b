/*
 * Pages insurance order records filtered by order status and service type, and lets the View show
 * a page or a refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.InsuranceOrder
import io.reactivex.Observable

/**
 * 投保记录契约
 */
interface InsuranceOrderContract {

    /**
     * Same query shape as InsuranceContract.loadInsuranceOrderPage, with nullable list filters.
     */
    interface Model : IModel {
        /** 保险订单列表 */
        fun loadInsuranceOrderPage(pageNum: Int, pageSize: Int, orderStatus: List<String>?, serviceType: List<String>?): Observable<BasePageResponse<InsuranceOrder>>
    }

    interface View : IView {
        /** 保险订单列表 */
        fun showInsuranceOrderPage(orderPage: BasePageResponse<InsuranceOrder>)
        /** 刷新数据 */
        fun showOrderRefresh()
    }
}
