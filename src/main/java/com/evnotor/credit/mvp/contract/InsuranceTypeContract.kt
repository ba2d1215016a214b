/*
 * Lists insurance types: the Model pages them by admission and organisation class codes, and also
 * loads type options by order code, organisation id and agency.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.InsuranceType
import io.reactivex.Observable

/**
 * 保险种类契约
 */
interface InsuranceTypeContract {

    /**
     * loadInsuranceTypeOptions emits a String, so it needs converting before showInsuranceTypes,
     * which takes a typed list.
     */
    interface Model : IModel {
        /** 保险种类列表 */
        fun loadInsuranceTypePage(pageNum: Int, pageSize: Int, admission: List<String>?, orgClassCodes: List<String>?): Observable<BasePageResponse<InsuranceType>>
        /** 保险类型 */
        fun loadInsuranceTypeOptions(orderCode: List<String>?, orgId: List<String>?, agency: String?): Observable<String>
    }

    interface View : IView {
        /** 保险种类 */
        fun showInsuranceTypePage(orderPage: BasePageResponse<InsuranceType>)
        /** 刷新数据 */
        fun showTypeRefresh()
        /** 保险类别 */
        fun showInsuranceTypes(list: List<InsuranceType>)
    }
}
