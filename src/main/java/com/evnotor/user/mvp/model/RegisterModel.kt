/*
 * Registers a user: ApiHelperUtil converts the caller's field map into a request body, which is
 * sent through AuthService's registerUser, and the resulting LoginInfo stream is returned.
 */
package com.evnotor.user.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.user.mvp.contract.RegisterContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RegisterModel @Inject constructor(repositoryManager: IRepositoryManager):BaseModel(repositoryManager), RegisterContract.Model{
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun register(data: HashMap<String, Any>): Observable<LoginInfo> {
        // The map is neither read nor checked here, so the caller alone decides which keys are
        // sent.
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).registerUser(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
