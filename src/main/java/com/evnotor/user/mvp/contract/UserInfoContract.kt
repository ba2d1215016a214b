package com.evnotor.user.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.UserInfo

import io.reactivex.Observable

/**
 * 用户信息页面契约
 */
interface UserInfoContract {
    /**
     * User info view, where the address name may be null and the view must handle a missing one.
     */
    interface View : IView {
        /**
         * 显示用户信息
         */
        fun showUserInfo(userInfo: UserInfo)

        fun showAddressUpdated(result: Int)

        fun showAddress(address: String?)

        fun showHeadImageUploaded(path: String)

        fun showHeadImageUpdated(result: String)

        fun choosePicture()

        /**
         * Supplies the Activity the module builds RxPermissions with.
         */
        fun getActivity():Activity


    }

    /**
     * Model for reading and editing the profile, where uploads take a local file path and emit a
     * string.
     */
    interface Model : IModel {
        /**
         * 获取用户信息
         */
        fun getUserInfo(): Observable<UserInfo>

        /**
         * Sends the nickname and signature in one request and emits an integer result.
         */
        fun updateUserInfo(nickname: String, signature: String): Observable<Int>

        fun uploadAvatar(filePath: String): Observable<String>

        fun uploadImage(filePath: String): Observable<String>
    }
}
