/*
 * Turns a login name and secret into a LoginBean and sends it through AuthService, returning the
 * LoginInfo stream for the login presenter; the request runs only when that Observable is
 * subscribed.
 */
package com.evnotor.user.mvp.model

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.LoginBean
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.LoginContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LoginModel @Inject constructor(repositoryManager: IRepositoryManager):BaseModel(repositoryManager),LoginContract.Model{
    @Inject
    lateinit var  mApplication: Application
    override fun login(loginName: String, loginSecret: String): Observable<LoginInfo> {

        // The last two LoginBean arguments are fixed, so every login sends the same values there.
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).login(LoginBean(loginName, loginSecret, "1", ""))
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
