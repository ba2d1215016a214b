/*
 * Wraps two AuthService password calls for SetPasswordContract, one checking the current password
 * and one changing it. Each returns the service's string result stream.
 */
package com.evnotor.user.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.SetPasswordContract

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 设置密码Model
 */
@ActivityScope
class SetPasswordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), 
    SetPasswordContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun verifyOldPassword(oldPassword: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).checkPassword(oldPassword)
    }

    override fun changePassword(
        newPassword: String, 
        oldPassword: String?, 
        confirmPassword: String?
    ): Observable<String> {
        // This model does not make changePassword wait for verifyOldPassword, so the presenter
        // sets their order. A null old or confirm password is forwarded as null.
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).updatePassword(newPassword, oldPassword, confirmPassword)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
