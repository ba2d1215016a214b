/*
 * Loads the farm detail plus bank and loan-product lists for editing a farm application, then
 * sends the changes back. Its reads and both writes call the same service methods as ApplyModel:
 * submitModify uses updateFarmApply and submitApplyDraft uses addFarmApply. A change to either
 * endpoint therefore affects both models. Each method returns the Observable without subscribing.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.LoanProduct
import com.evnotor.credit.mvp.contract.ApplyModifyContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ApplyModifyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ApplyModifyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun loadFarmInfo(farmId: String): Observable<FarmInfo> {
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java).getFarmDetail(farmId, "", "")
    }

    override fun loadBankList(keys: List<String>?): Observable<List<BankEnum>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryBankEnums(keys)
    }

    override fun loadLoanProducts(keys: List<String>?): Observable<List<LoanProduct>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryLoanProducts(keys)
    }

    /**
     * No separate id parameter is taken; only the converted map is sent.
     */
    override fun submitModify(data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java).updateFarmApply(requestBody)
    }
    override fun submitApplyDraft(data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java).addFarmApply(requestBody)
    }

    /**
     * Overrides only to call super, so BaseModel's own teardown still runs; keep that call if
     * cleanup for this model is added.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
