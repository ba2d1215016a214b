package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.entity.UserInfo

import io.reactivex.Observable

/**
 * 设置页面契约
 */
interface SettingContract {
    /**
     * Settings screen view, covering login info, user info and the cache size already formatted as
     * text.
     */
    interface View : IView {
        /**
         * 显示登录信息
         * @param loginInfo 登录信息
         */
        fun showLoginInfo(loginInfo: LoginInfo)

        /**
         * 显示用户信息
         * @param userInfo 用户信息
         */
        fun showUserInfo(userInfo: UserInfo)

        /**
         * 显示缓存大小
         * @param cacheSize 缓存大小
         */
        fun showCacheSize(cacheSize: String)
    }

    /**
     * Settings model, where logout emits a LoginInfo and the cache size is emitted as a display
     * string.
     */
    interface Model : IModel {
        /**
         * 登出请求
         * @param token 登出token参数
         */
        fun logout(token: String): Observable<LoginInfo>

        /**
         * 获取缓存大小
         */
        fun getCacheSize(): Observable<String>

        /**
         * 获取用户信息
         */
        fun getUserInfo(): Observable<UserInfo>
    }
}
