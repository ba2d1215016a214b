/*
 * Pages visit records filtered by key, start dates and visit ids, and the View shows a page or a
 * refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.VisitRecord
import io.reactivex.Observable

/**
 * 走访记录契约
 */
interface VisitRecordContract {

    /**
     * All three filters are nullable, so any of them may be omitted.
     */
    interface Model : IModel {
        /** 拜访记录 */
        fun loadVisitRecordPage(pageNum: Int, pageSize: Int, key: String?, startAt: List<String>?, visitIds: List<String>?): Observable<BasePageResponse<VisitRecord>>
    }

    interface View : IView {
        fun showVisitRecordPage(format: BasePageResponse<VisitRecord>)
        fun showVisitRefresh()
    }
}
