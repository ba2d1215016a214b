/*
 * Submits service details to the server: saveServiceDetail converts the given map into a request
 * body with ApiHelperUtil, then passes it to addServiceFarmList on the AccountService Retrofit
 * interface taken from the repository manager, and returns that Observable for the caller to
 * subscribe to.
 */
package com.evnotor.account.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.mvp.contract.ServiceDetailContract
import com.evnotor.commonsdk.utils.ApiHelperUtil
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ServiceDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ServiceDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun saveServiceDetail(data: HashMap<String,Any>): Observable<Int> {
        // The conversion runs as soon as the method is called, before anyone subscribes.
        val d = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java)
            .addServiceFarmList(d)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
