/*
 * Loads the data a farm loan application needs (farm detail, an org's classes, bank and
 * loan-product lists) and submits the application, getting a Retrofit service from the repository
 * manager inside each call. Every method only builds the call and returns its Observable
 * unsubscribed, so threading, subscription and error handling belong to the caller. There are two
 * write paths: submitApply goes through updateFarmApply and submitApplyDraft through addFarmApply,
 * and both turn the map into a request body first.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.ApplyContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ApplyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ApplyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun loadFarmInfo(farmId: String): Observable<FarmInfo> {
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java).getFarmDetail(farmId, "", "")
    }

    override fun loadOrgClasses(orgId: Int): Observable<List<OrgClass>> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).getOrgClasses(orgId)
    }

    /**
     * keys is nullable and passed on as given; null is not swapped for an empty list here.
     */
    override fun loadBankList(keys: List<String>?): Observable<List<BankEnum>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryBankEnums(keys)
    }

    override fun loadLoanProducts(keys: List<String>?): Observable<List<LoanProduct>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryLoanProducts(keys)
    }

    override fun submitApply(data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java).updateFarmApply(requestBody)
    }

    /**
     * Uses the same body conversion as submitApply, but the request goes to addFarmApply rather
     * than updateFarmApply.
     */
    override fun submitApplyDraft(data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java).addFarmApply(requestBody)
    }
}
