/*
 * Pages finance policies filtered by name, type and region, and the View shows each page or a
 * refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.FinancePolicy
import io.reactivex.Observable

/**
 * 金融政策契约
 */
interface FinancePolicyContract {

    /**
     * The name filter and both list filters are nullable, so a query can omit any of them.
     */
    interface Model : IModel {
        /** 金融政策列表 */
        fun loadFinancePolicyPage(pageNum: Int, pageSize: Int, name: String?, type: List<String>?, region: List<String>?): Observable<BasePageResponse<FinancePolicy>>
    }

    interface View : IView {
        /** 金融政策列表 */
        fun showFinancePolicyPage(basePageResponse: BasePageResponse<FinancePolicy>)
        /** 刷新数据 */
        fun showPolicyRefresh()
    }
}
