/*
 * Defines registration: the Model sends an untyped field map and emits LoginInfo, the same type
 * that login returns, which the View receives on success.
 */
package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.LoginInfo

import io.reactivex.Observable

interface RegisterContract {
    interface View : IView {
        /**
         * 注册成功回调
         */
        fun showRegisterSuccess(loginInfo: LoginInfo)
    }

    interface Model : IModel {
        /**
         * 请求注册数据
         */
        fun register(data: HashMap<String, Any>): Observable<LoginInfo>
    }
}
