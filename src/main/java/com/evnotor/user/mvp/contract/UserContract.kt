/*
 * Defines a profile read: the Model emits a UserInfo stream and the View displays the UserInfo it
 * is handed; no failure callback is declared.
 */
package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.UserInfo

import io.reactivex.Observable

interface UserContract {
    interface View : IView {
        /**
         * 显示用户数据
         */
        fun showUserInfo(userInfo: UserInfo)
    }

    interface Model : IModel {
        /**
         * 获取用户数据
         */
        fun getUserInfo(): Observable<UserInfo>
    }
}
