/*
 * Implements the merchant detail model by turning each call into a request on the DisService
 * interface obtained from the repository manager. The three list methods pass their paging and
 * filter arguments through unchanged. submitPurchase first converts its map into a request body.
 * Nothing is cached or transformed here; the Observables go back unsubscribed, so threading and
 * error handling are left to the caller.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.merchant.http.DisService
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.http.entity.PurchasePlan
import com.evnotor.merchant.http.entity.SpPurchase
import com.evnotor.merchant.mvp.contract.MerchantDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MerchantDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantDetailContract.Model {

    /**
     * Field-injected after the constructor runs, so reading it before injection throws
     * UninitializedPropertyAccessException; the same holds for mApplication below.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The contract names this parameter keyword but this override names it queryData, so named
     * arguments must use the name that belongs to the static type of the call.
     */
    override fun requestPurchasePlans(pageNum: Int, pageSize: Int, queryData: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<PurchasePlan>> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).listPurchasePlans(pageNum, pageSize, queryData, tagList, positionList)
    }

    /**
     * ApiHelperUtil.toRequestBody builds the body from the map, and createProducerRelated's Int
     * result is returned as is.
     */
    override fun submitPurchase(data: HashMap<String, Any>): Observable<Int> {
        val toRequestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).createProducerRelated(toRequestBody)
    }


    override fun requestSpPurchases(pageNum: Int, pageSize: Int, queryData: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<SpPurchase>> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).listProducerRelatedPurchases(pageNum, pageSize, queryData, tagList, positionList)

    }

    override fun requestMerchants(pageNum: Int, pageSize: Int, queryData: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<MerchantInfo>> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).listProducerRelatedServices(pageNum, pageSize, queryData, tagList, positionList)

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
