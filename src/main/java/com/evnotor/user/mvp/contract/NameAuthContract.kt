package com.evnotor.user.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.AuthNameBean
import com.evnotor.commonsdk.http.entity.OcrIdCardBackData
import com.evnotor.commonsdk.http.entity.OcrIdCardFaceData

import io.reactivex.Observable

import okhttp3.FormBody

/**
 * 实名认证契约
 */
interface NameAuthContract {
    /**
     * View for real-name authentication, which handles OCR results for both sides of the ID card,
     * status, picture choice and uploads.
     */
    interface View : IView {
        /**
         * 显示身份证反面OCR识别结果
         * @param data OCR识别结果数据
         */
        fun showIdCardBackResult(data: OcrIdCardBackData)
        
        /**
         * 显示身份证正面OCR识别结果
         * @param data OCR识别结果数据
         */
        fun showIdCardFaceResult(data: OcrIdCardFaceData)

        /**
         * 显示认证状态
         * @param status 认证状态
         */
        fun showAuthStatus(status: Int)
        
        /**
         * 身份证正面图片已上传
         * @param url 图片URL
         */
        fun showFrontImageUploaded(url: String)
        
        /**
         * 选择图片
         * @param requestCode 请求码
         */
        fun choosePicture(requestCode: Int)
        
        /**
         * 身份证反面图片已上传
         * @param url 图片URL
         */
        fun showBackImageUploaded(url: String)
        
        /**
         * 身份证识别失败
         */
        fun showOcrFailed()
        
        /**
         * 获取Activity
         * @return Activity实例
         */
        fun getActivity(): Activity
        
    }

    /**
     * Model for name verification and ID card OCR.
     */
    interface Model : IModel {
        /**
         * 验证身份信息
         * @param authNameBean 认证数据
         * @return 认证结果状态
         */
        fun verifyName(authNameBean: AuthNameBean): Observable<Int>
        
        /**
         * 识别身份证
         * @param body 表单数据
         * @return 识别结果JSON字符串
         */
        fun recognizeIdCard(body: FormBody): Observable<String>
    }
}
