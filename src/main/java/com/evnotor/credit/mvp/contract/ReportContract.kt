/*
 * Loads credit report data with two nullable list filters and shows the resulting level customers.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.credit.http.entity.LevelCustomer
import io.reactivex.Observable

/**
 * 征信报告契约
 */
interface ReportContract {

    /**
     * Emits a String, while showLevelCustomers expects a typed list.
     */
    interface Model : IModel {
        /** 客户列表 */
        fun loadReportData(params: List<String>?, params1: List<String>?): Observable<String>
    }

    interface View : IView {
        /** 客户列表 */
        fun showLevelCustomers(result: List<LevelCustomer>)
    }
}
