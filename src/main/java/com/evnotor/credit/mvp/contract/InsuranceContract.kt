/*
 * Feeds the insurance screen with two paged lists: orders filtered by status and service type, and
 * insurance types filtered by order code and organisation id. The View shows either page or a
 * refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import io.reactivex.Observable

/**
 * 保险契约
 */
interface InsuranceContract {

    /**
     * Both loaders use the same pageNum and pageSize paging and take nullable list filters that
     * may be omitted.
     */
    interface Model : IModel {
        /** 保险订单列表 */
        fun loadInsuranceOrderPage(pageNum: Int, pageSize: Int, orderStatus: List<String>?, serviceType: List<String>?): Observable<BasePageResponse<InsuranceOrder>>
        /** 保险种类列表 */
        fun loadInsuranceTypePage(pageNum: Int, pageSize: Int, orderCode: List<String>?, orgId: List<String>?): Observable<BasePageResponse<InsuranceType>>

    }

    interface View : IView {
        /** 刷新数据 */
        fun showInsuranceRefresh()
        /** 保险订单列表 */
        fun showInsuranceOrderPage(orderPage: BasePageResponse<InsuranceOrder>)
        /** 保险种类列表 */
        fun showInsuranceTypePage(typePage: BasePageResponse<InsuranceType>)
    }
}
