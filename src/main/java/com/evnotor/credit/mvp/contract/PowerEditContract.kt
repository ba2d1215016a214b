/*
 * Submits edits to one power station by id or sends new station info, and the View has only error
 * and warning messages.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.util.HashMap

/**
 * 电站编辑契约
 */
interface PowerEditContract {

    interface Model : IModel {
        fun submitPowerEdit(powerId: String, params: HashMap<String, Any>): Observable<String>
        /**
         * submitPowerInfo takes no station id, only the field map.
         */
        fun submitPowerInfo(params: HashMap<String, Any>): Observable<String>
    }

    interface View : IView {
        /** 异常信息 */
        fun showErrorMessage(errorMessage: String)
        fun showWarningMessage(errorMessage: String)
    }
}
