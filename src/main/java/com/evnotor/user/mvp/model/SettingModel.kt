/*
 * Activity-scoped data layer for the settings screen. Each method obtains AuthService from the
 * repository manager on every call and hands back the service's Observable. Nothing is mapped,
 * cached or scheduled here.
 */
package com.evnotor.user.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.user.mvp.contract.SettingContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SettingModel @Inject constructor (repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingContract.Model {

    override fun getCacheSize(): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).logout()
    }

    /**
     * Fetches the current user's profile. The user-info and user models issue the same AuthService
     * call.
     */
    override fun getUserInfo(): Observable<UserInfo> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).getUserInfo()
    }

    override fun logout(orgId: String): Observable<LoginInfo> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).switchOrg(orgId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
