/*
 * Loads one insurance order's detail by its id as a String, and the View only has an error message
 * callback.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * 保险详情契约
 */
interface InsuranceDetailContract {

    interface Model : IModel {
        fun loadInsuranceDetail(orderId: String): Observable<String>
    }

    interface View : IView {
        /** 异常信息 */
        fun showErrorMessage(errorMessage: String)
    }
}
