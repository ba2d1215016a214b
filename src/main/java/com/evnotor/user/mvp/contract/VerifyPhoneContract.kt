package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 验证手机号契约
 */
interface VerifyPhoneContract {
    /**
     * Contract for phone verification, covering code sending, countdown, errors and success.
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
         * 手机号尚未注册
         * @param result 检查结果
         */
        fun onPhoneNotRegistered(result: String)
        
        /**
         * 验证成功
         * @param result 验证结果
         */
        fun onVerifySuccess(result: Int)
    }

    /**
     * Model for sending the code, verifying it and checking whether the phone is registered.
     */
    interface Model : IModel {
        /**
         * 发送验证码
         * @param phone 手机号
         */
        fun sendVerifyCode(phone: String): Observable<Int>
        
        /**
         * 校验验证码
         * @param code 验证码
         * @return 校验结果
         */
        fun verifyCode(code: String): Observable<Int>
        
        /**
         * 检查手机号是否已注册
         * @param phone 手机号
         * @return 检查结果
         */
        fun checkPhoneRegistered(phone: String): Observable<String>
    }
}
