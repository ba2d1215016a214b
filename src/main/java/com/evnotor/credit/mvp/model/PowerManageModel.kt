/*
 * Reads electricity data from CreditService for a management screen. It offers electricity tables
 * and electricity fees, each filtered by keys/values lists, plus one request keyed by an id. Every
 * result is a raw String Observable, so parsing is left to the caller.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.PowerManageContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PowerManageModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        PowerManageContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Tables and fees take the same filter shape, and null lists are forwarded as null.
    override fun loadPowerTables(keys: List<String>?, values: List<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryEleTables(keys, values)
    }

    override fun loadPowerFees(keys: List<String>?, values: List<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryEleFees(keys, values)
    }

    override fun loadPowerDetail(id: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .deleteEleTable(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
