/*
 * Pages through finance policies on the credit service, filtered by free text, org ids and policy
 * types, and returns the paged response as an Observable for the caller to subscribe to.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.FinancePolicy
import com.evnotor.credit.mvp.contract.FinancePolicyContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class FinancePolicyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FinancePolicyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Nothing is defaulted: a null textInfo or list goes to queryFinancePolicies as null, and page
     * and entries are not checked.
     */
    override fun loadFinancePolicyPage(page: Int, entries: Int, textInfo: String?, org_ids: List<String>?, types: List<String>?): Observable<BasePageResponse<FinancePolicy>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryFinancePolicies(page, entries, textInfo, org_ids, types)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
