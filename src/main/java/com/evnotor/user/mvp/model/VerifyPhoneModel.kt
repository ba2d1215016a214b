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
     * Requests an SMS code for the given number; the Int is the server's result.
     */
    override fun sendVerifyCode(phoneNumber: String): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).requestPhoneCode(phoneNumber)
    }

    /**
     * Despite its name this checks the verify code, not the phone.
     */
    override fun checkPhoneRegistered(verifyCode: String): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).checkVerifyCode(verifyCode)
    }

    /**
     * Despite its name this checks whether the phone number exists and emits a string result.
     */
    override fun verifyCode(phoneNumber: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).checkPhoneExists(phoneNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
