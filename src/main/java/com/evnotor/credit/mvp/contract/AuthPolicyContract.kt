/*
 * Submits a policy query for one request id and a policy authorisation; the View only reports
 * error and warning messages and has no typed result callback.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.util.HashMap

/**
 * 授权政策契约
 */
interface AuthPolicyContract {

    interface Model : IModel {
        fun submitPolicyQuery(requestId: String, params: HashMap<String, Any>): Observable<String>
        fun submitPolicyAuth(params: HashMap<String, Any>): Observable<String>
    }

    interface View : IView {
        /** 异常信息 */
        fun showErrorMessage(message: String)
        /** 提示信息 */
        fun showWarningMessage(message: String)
    }
}
