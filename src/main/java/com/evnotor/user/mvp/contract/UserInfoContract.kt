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
     * Model for reading and editing the profile: the address and the head image.
     */
    interface Model : IModel {
        /**
         * 获取用户信息
         */
        fun getUserInfo(): Observable<UserInfo>

        /**
         * Sends the address code and detail in one request and emits an integer result.
         */
        fun updateAddress(addressCode: String, addressDetail: String): Observable<Int>

        fun loadAddress(addressCode: String): Observable<String>

        fun updateHeadImage(headImg: String): Observable<String>
    }
}
