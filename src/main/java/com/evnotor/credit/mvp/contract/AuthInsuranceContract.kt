/*
 * Covers insurance authorisation. The Model pages insurance orders, sends a request for one
 * insurance id and then an order, and looks up agencies and the types for an agency. Typed results
 * reach the View through page and list callbacks, and failures or notices arrive as error and
 * warning messages.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.InsuranceAgency
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import io.reactivex.Observable
import java.util.HashMap

/**
 * 授权保险契约
 */
interface AuthInsuranceContract {

    /**
     * Only loadInsuranceOrders emits a typed page; the agency and type lookups emit a String, so
     * their output has to be converted before showInsuranceAgencies or showInsuranceTypes can take
     * it.
     */
    interface Model : IModel {
        /** 保险列表 */
        fun loadInsuranceOrders(pageNum: Int, pageSize: Int, params: List<String>?, params1: List<String>?): Observable<BasePageResponse<InsuranceOrder>>
        /** 保险申请组装 */
        fun submitInsuranceRequest(insuranceId: String, params: HashMap<String, Any>): Observable<String>
        /** 保险申请 */
        fun submitInsuranceOrder(params: HashMap<String, Any>): Observable<String>
        /** 保险公司 */
        fun loadInsuranceAgencies(params: List<String>?, params1: List<String>?): Observable<String>
        /** 保险种类 */
        fun loadInsuranceTypesByAgency(params: List<String>?, params1: List<String>?): Observable<String>
    }

    interface View : IView {
        /** 保险列表 */
        fun showInsuranceOrderPage(basePageResponse: BasePageResponse<InsuranceOrder>)
        /** 保险公司 */
        fun showInsuranceAgencies(agencies: List<InsuranceAgency>)
        /** 保险种类 */
        fun showInsuranceTypes(format: List<InsuranceType>, lastPage: Boolean)
        /** 异常信息 */
        fun showErrorMessage(message: String)
        /** 提示信息 */
        fun showWarningMessage(message: String)
    }
}
