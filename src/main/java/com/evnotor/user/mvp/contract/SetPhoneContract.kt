package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 设置手机号码契约
 */
interface SetPhoneContract {
    /**
     * Contract for changing the bound phone number, with a verification code countdown.
     */
    interface View : IView {
        /**
         * 获取验证码失败
         */
        fun showVerifyCodeFailed()
        
        /**
         * 显示验证码发送结果
         * @param resultCode 发送结果代码
         */
        fun showVerifyResult(resultCode: Int)
        
        /**
         * 手机号更换成功
         * @param result 更换结果
         */
        fun onPhoneChanged(result: Int)
    }

    /**
     * Model for sending a code to the new phone and confirming the change.
     */
    interface Model : IModel {
        /**
         * 发送新手机号验证码
         * @param phone 新手机号
         */
        fun sendVerifyCode(phone: String): Observable<Int>
        
        /**
         * 更换手机号
         * @param phone 新手机号
         * @param code 验证码
         * @param password 密码
         */
        fun changePhone(phone: String, code: String, password: String): Observable<Int>
    }
}
