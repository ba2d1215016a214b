/*
 * Handles capital source data for a policy capital screen through CreditService. It offers a paged
 * query filtered by a keyword and keys/values lists, and a request keyed by a single id. Both
 * return the service's Observable untouched, so parsing, threading and errors belong to the
 * caller.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.PolicyCapital
import com.evnotor.credit.mvp.contract.PolicyCapitalContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PolicyCapitalModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        PolicyCapitalContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The keyword and both filter lists may each be null and are forwarded without checks. Page
    // numbering follows the service's own convention.
    override fun loadPolicyCapitalPage(
        pageNum: Int, 
        pageSize: Int, 
        keyword: String?, 
        keys: List<String>?, 
        values: List<String>?
    ): Observable<BasePageResponse<PolicyCapital>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryCapitalSources(pageNum, pageSize, keyword, keys, values)
    }

    override fun loadPolicyCapitalDetail(id: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .deleteCapitalSource(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
