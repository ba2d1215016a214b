/*
 * Activity-scoped model that fetches the version list for VersionContract, getting AuthService
 * from the repository manager on each call.
 */
package com.evnotor.app.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.app.mvp.contract.VersionContract
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.UpdateInfo
import com.evnotor.commonsdk.http.service.AuthService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class VersionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    VersionContract.Model {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * The paged response is passed on unchanged, so the caller picks which UpdateInfo to offer.
     */
    override fun loadUpdateInfo(): Observable<BasePageResponse<UpdateInfo>> =
        mRepositoryManager.obtainRetrofitService(AuthService::class.java).getVersionList()
}
