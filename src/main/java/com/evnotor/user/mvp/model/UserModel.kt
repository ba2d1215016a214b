/*
 * Fragment-scoped data layer that offers only the current user's profile. The profile is fetched
 * from AuthService on each call and returned as an unmodified Observable, and nothing is cached
 * here.
 */
package com.evnotor.user.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.UserContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class UserModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserContract.Model{

    override fun getUserInfo(): Observable<UserInfo> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
