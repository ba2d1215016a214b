/*
 * Handles labour authorisation: the Model sends a labour query for one request id, submits the
 * authorisation and loads records, and the View shows one employee, a refresh, or error and
 * warning messages.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.credit.http.entity.CustomerEmp
import io.reactivex.Observable
import java.util.HashMap

/**
 * 授权劳务契约
 */
interface AuthLaborContract {

    interface Model : IModel {
        fun submitLaborQuery(requestId: String, params: HashMap<String, Any>): Observable<String>
        fun submitLaborAuth(params: HashMap<String, Any>): Observable<String>
        fun loadLaborRecords(params: List<String>?, params1: List<String>?): Observable<String>
    }

    interface View : IView {
        /**
         * The CustomerEmp is nullable, so implementations must accept null.
         */
        fun showLaborInfo(format: CustomerEmp?)
        fun showLaborRefresh()
        fun showErrorMessage(message: String)
        fun showWarningMessage(message: String)
    }
}
