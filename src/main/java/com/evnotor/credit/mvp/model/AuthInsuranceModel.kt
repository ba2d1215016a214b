/*
 * Handles insurance orders on the credit service: creating and updating orders, looking up
 * agencies and the insurance classes they offer, and paging through existing orders. Writes turn
 * the map into a request body first, while reads forward their filters unchanged. The agency and
 * class lookups return the raw response as a String, so the caller parses it.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.mvp.contract.AuthInsuranceContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AuthInsuranceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthInsuranceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun submitInsuranceOrder(data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).createInsuranceOrder(requestBody)
    }

    /**
     * id selects the order to update and is sent apart from the body; data is converted the same
     * way as in submitInsuranceOrder.
     */
    override fun submitInsuranceRequest(id: String, data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).updateInsuranceOrder(id, requestBody)

    }

    override fun loadInsuranceAgencies(orgIds: List<String>?, statues: List<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryInsuranceAgencies(orgIds, statues)
    }

    /**
     * The service takes a third filter that this model always sends as null, so only agencyIds and
     * types narrow the result.
     */
    override fun loadInsuranceTypesByAgency(agencyIds: List<String>?, types: List<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryInsuranceClasses(agencyIds,types, null)
    }


    /**
     * Filters and paging values are forwarded with no checks, and null lists stay null.
     */
    override fun loadInsuranceOrders(page: Int, entries: Int, orgIds: List<String>?, statuses: List<String>?): Observable<BasePageResponse<InsuranceOrder>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryInsuranceOrders(page, entries, orgIds, statuses)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
