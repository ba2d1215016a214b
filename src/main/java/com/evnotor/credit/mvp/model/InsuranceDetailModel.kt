/*
 * Wraps one CreditService request keyed by an id and hands back its response as a String
 * Observable, leaving parsing and scheduling to the caller.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.InsuranceDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InsuranceDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        InsuranceDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The id is forwarded as is; an empty string is not rejected here.
    override fun loadInsuranceDetail(id: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .deleteInsuranceOrder(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
