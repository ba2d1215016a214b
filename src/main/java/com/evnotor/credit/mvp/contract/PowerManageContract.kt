/*
 * Manages a power station: the Model loads its detail by id and its meter tables and electricity
 * fees by organisation code and id, and the View shows those lists or a refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.credit.http.entity.EleFee
import com.evnotor.credit.http.entity.EleTable
import io.reactivex.Observable

/**
 * 电站管理契约
 */
interface PowerManageContract {

    interface Model : IModel {
        /** 电站详情 */
        fun loadPowerDetail(powerId: String): Observable<String>
        /** 表计列表 */
        fun loadPowerTables(orgCode: List<String>?, orgId: List<String>?): Observable<String>
        /** 用电列表 */
        fun loadPowerFees(orgCode: List<String>?, orgId: List<String>?): Observable<String>
    }

    /**
     * Both list callbacks accept null, so implementations must cope with absent data.
     */
    interface View : IView {
        /** 表计列表 */
        fun showPowerTables(tables: List<EleTable>?)
        /** 用电列表 */
        fun showPowerFees(fees: List<EleFee>?)
        /** 刷新数据 */
        fun showPowerRefresh()
    }
}
