/*
 * Data layer for changing the account phone number. Each call fetches the AuthService Retrofit
 * interface from the repository manager and returns its Observable unchanged. Subscription,
 * threading and error handling are left to the presenter.
 */
package com.evnotor.user.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.SetPhoneContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SetPhoneModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SetPhoneContract.Model {

    override fun sendVerifyCode(phoneNumber: String): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).requestPhoneCode(phoneNumber)
    }

    /**
     * Sends the new number and both codes in one request. The three arguments are plain strings,
     * so the compiler would not catch them being passed to AuthService.updatePhone in the wrong
     * order.
     */
    override fun changePhone(phoneNumber: String, newVerifyCode: String, oldVerifyCode: String): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).updatePhone(phoneNumber, newVerifyCode, oldVerifyCode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
