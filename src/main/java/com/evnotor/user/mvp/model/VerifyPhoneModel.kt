/*
 * Data layer for verifying a phone number. It requests a code for a number, checks an entered
 * code, and asks whether a number is already registered. Each call reaches AuthService through the
 * repository manager and returns its Observable untouched. The presenter decides the call order
 * and how to read the results.
 */
package com.evnotor.user.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.VerifyPhoneContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class VerifyPhoneModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VerifyPhoneContract.Model {

    /**
     * Uses the same AuthService request that the phone-change model uses to send a code.
     */
    override fun sendVerifyCode(phoneNumber: String): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).requestPhoneCode(phoneNumber)
    }

    /**
     * Checks the verify code; the Int is the server's result.
     */
    override fun verifyCode(verifyCode: String): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).checkVerifyCode(verifyCode)
    }

    /**
     * Checks whether the phone number exists and emits a string result.
     */
    override fun checkPhoneRegistered(phoneNumber: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).checkPhoneExists(phoneNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
