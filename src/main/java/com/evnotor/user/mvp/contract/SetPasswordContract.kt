package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 设置密码契约
 */
interface SetPasswordContract {
    /**
     * Password setting contract, which separates validation errors (showPasswordError) from
     * general notices (showToast).
     */
    interface View : IView {
        /**
         * 密码设置完成
         */
        fun onPasswordSet()
        
        /**
         * 显示密码错误
         * @param message 错误信息
         */
        fun showPasswordError(message: String)
        
        /**
         * 显示提示信息
         * @param message 提示信息
         */
        fun showToast(message: String)
    }

    /**
     * Model that can check the old password before changing it.
     */
    interface Model : IModel {
        /**
         * 验证原密码
         * @param oldPassword 原密码
         */
        fun verifyOldPassword(oldPassword: String): Observable<String>
        
        /**
         * 修改密码
         * @param newPassword 新密码
         * @param oldPassword 原密码（可选）
         * @param confirmPassword 确认密码（可选）
         */
        fun changePassword(newPassword: String, oldPassword: String?, confirmPassword: String?): Observable<String>
    }
}
