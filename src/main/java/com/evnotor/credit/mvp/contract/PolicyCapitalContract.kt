/*
 * Pages policy capital records by key, start time and organisation class codes, and loads one
 * record's detail; the View shows a page, an empty state or a refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.PolicyCapital
import io.reactivex.Observable

/**
 * 政策资金契约
 */
interface PolicyCapitalContract {

    /**
     * loadPolicyCapitalDetail emits a String, unlike the typed page from the list query.
     */
    interface Model : IModel {
        /** 资金列表 */
        fun loadPolicyCapitalPage(pageNum: Int, pageSize: Int, key: String?, startTime: List<String>?, orgClassCodes: List<String>?): Observable<BasePageResponse<PolicyCapital>>
        /** 资金详情 */
        fun loadPolicyCapitalDetail(capitalId: String): Observable<String>
    }

    interface View : IView {
        /** 资金列表 */
        fun showPolicyCapitalPage(basePageResponse: BasePageResponse<PolicyCapital>)
        /** 空数据状态 */
        fun showCapitalEmpty()
        /** 刷新数据 */
        fun showCapitalRefresh()
    }
}
