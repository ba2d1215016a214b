/*
 * Defines login. The Model exchanges a login name and secret for a LoginInfo stream. The View
 * receives either that LoginInfo or the HttpException from the failed request.
 */
package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.LoginInfo

import io.reactivex.Observable

import retrofit2.HttpException

interface LoginContract {
    interface View : IView {
        /**
         * 登录成功
         */
        fun showLoginSuccess(loginInfo: LoginInfo)

        /**
         * 登录失败
         */
        fun showLoginError(error: HttpException)
    }

    interface Model : IModel {
        /**
         * 请求登录数据
         */
        fun login(loginName: String, loginSecret: String): Observable<LoginInfo>

    }
}
