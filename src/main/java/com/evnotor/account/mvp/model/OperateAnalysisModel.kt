/*
 * Implements OperateAnalysisContract.Model for an activity-scoped screen. It forwards
 * fetchGroupFuncs to AccountService through the repository manager and returns the Observable
 * unchanged. It sends the same request as AccountModel.fetchGroupFuncs, so both screens ask the
 * server the same thing for the same arguments.
 */
package com.evnotor.account.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.mvp.contract.OperateAnalysisContract
import com.evnotor.commonsdk.http.entity.GroupFunc

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OperateAnalysisModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), OperateAnalysisContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun fetchGroupFuncs(groupFunc: String, keyword: String?, list: List<String>?): Observable<List<GroupFunc>> {
        // groupFunc is required, while keyword and list may be null; nulls are handed to the
        // service unchanged.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchGroupFuncs(groupFunc, keyword, list)
    }

    /**
     * Defers entirely to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
