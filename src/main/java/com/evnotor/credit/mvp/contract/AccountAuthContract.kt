/*
 * Pairs a Model that submits one account's authorisation with a View that shows the resulting
 * integer status.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.util.HashMap

/**
 * 账户授权契约
 */
interface AccountAuthContract {

    interface Model : IModel {
        /**
         * Emits an Int that fits the parameter of showAuthStatus.
         */
        fun submitAccountAuth(accountId: String, params: HashMap<String, Any>): Observable<Int>
    }

    interface View : IView {
        fun showAuthStatus(authStatus: Int)
    }
}
