/*
 * Sends the password reset for ForgetPasswordContract. The caller's ResetPasswordReq goes
 * unchanged to the AuthService Retrofit service from the repository manager, and its integer
 * result stream is returned to the presenter.
 */
package com.evnotor.user.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.ResetPasswordReq
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.ForgetPasswordContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ForgetPasswordModel @Inject constructor(repositoryManager: IRepositoryManager):BaseModel(repositoryManager), ForgetPasswordContract.Model{
    /**
     * Set by field injection after construction, as is mApplication; resetPassword reads neither.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun resetPassword(resetPassword: ResetPasswordReq): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).resetPassword(resetPassword)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
