/*
 * Supports credit limit increases: the Model pages customers by keyword, range types and customer
 * states, and fetches a business registration by credit code.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.BusinessRegistration
import com.evnotor.credit.http.entity.CustomerRelatedView
import io.reactivex.Observable

/**
 * 征信提额契约
 */
interface IncreaseContract {
    interface Model : IModel {

        /** 征信列表分页 */
        fun loadIncreaseCustomerPage(pageNum: Int, pageSize: Int, keyword: String?, rangeTypes: List<String>?, customerStates: List<String>?): Observable<BasePageResponse<CustomerRelatedView>>

        /** 工商注册信息 */
        fun loadBusinessRegistration(creditCode: String): Observable<BusinessRegistration>

    }

    /**
     * showIncreaseCustomer takes one customer rather than a page, and showBusinessRegistration
     * accepts null, so implementations must handle a missing registration.
     */
    interface View : IView {
        /** 征信列表分页 */
        fun showIncreaseCustomer(customer: CustomerRelatedView)

        /** 工商注册信息 */
        fun showBusinessRegistration(registration: BusinessRegistration?)
    }
}
