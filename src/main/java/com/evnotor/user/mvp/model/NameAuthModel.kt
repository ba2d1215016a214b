/*
 * Sends real-name verification and ID-card OCR requests through AuthService. verifyName unpacks an
 * AuthNameBean into its name, ID number and image fields. recognizeIdCard first makes sure
 * RetrofitUrlManager knows the OCR domain, then posts the form body.
 */
package com.evnotor.user.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.Api
import com.evnotor.commonsdk.http.entity.AuthNameBean
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.NameAuthContract

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.FormBody

/**
 * 实名认证Model
 */
@ActivityScope
class NameAuthModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NameAuthContract.Model {

    override fun verifyName(authNameBean: AuthNameBean): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).updateName(authNameBean.name, authNameBean.idCard, authNameBean.idCardImg)
    }

    override fun recognizeIdCard(body: FormBody): Observable<String> {
        // 首次调用时注册OCR服务的域名
        if (RetrofitUrlManager.getInstance().fetchDomain("aliyun-ocr") == null) {
            RetrofitUrlManager.getInstance().putDomain("aliyun-ocr", Api.ocrApiUrl)
        }
        // The domain is registered before the service call is built, and later calls skip
        // putDomain because fetchDomain then finds the entry.
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).recognizeIdCard(body)
    }
}
