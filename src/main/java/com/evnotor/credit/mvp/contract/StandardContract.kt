/*
 * Pages quality standards by keyword and activeBy, and the View shows each page or a refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.QualityStandard
import io.reactivex.Observable

/**
 * 相关标准契约
 */
interface StandardContract {

    interface Model : IModel {
        /**
         * Both filters are nullable and may be left out of a query.
         */
        fun loadStandardPage(pageNum: Int, pageSize: Int, key: String?, activeBy: String?): Observable<BasePageResponse<QualityStandard>>
    }

    interface View : IView {
        fun showStandardPage(standardPage: BasePageResponse<QualityStandard>)
        fun showStandardRefresh()
    }
}
