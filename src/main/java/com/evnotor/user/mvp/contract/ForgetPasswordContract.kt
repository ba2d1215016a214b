/*
 * Pairs a password reset with its display: the Model sends a ResetPasswordReq and emits an integer
 * code, and the View shows that code or an error message.
 */
package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.ResetPasswordReq

import io.reactivex.Observable

interface ForgetPasswordContract {
    interface View : IView {
        /**
         * 显示重置结果
         */
        fun showResetResult(resultCode: Int)

        /**
         * 显示错误信息
         */
        fun showError(message: String)
    }

    interface Model : IModel {
        fun resetPassword(resetPassword: ResetPasswordReq): Observable<Int>
    }
}
