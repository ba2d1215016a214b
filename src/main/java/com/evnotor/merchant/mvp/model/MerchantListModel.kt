/*
 * Implements the merchant list model with a single paged request to
 * DisService.listProducerRelatedServices, the same endpoint that
 * MerchantDetailModel.requestMerchants calls.
 */
package com.evnotor.merchant.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.merchant.http.DisService
import com.evnotor.merchant.http.entity.MerchantInfo
import com.evnotor.merchant.mvp.contract.MerchantListContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MerchantListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MerchantListContract.Model {

    /**
     * Filled by field injection after construction; lateinit, so any earlier access throws instead
     * of yielding null.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Arguments are forwarded unchanged: null keyword or filter lists reach the service as null,
     * and the page values are not checked here.
     */
    override fun requestMerchants(pageNum: Int, pageSize: Int, queryData: String?, tagList: MutableList<String>?, positionList: MutableList<String>?): Observable<BasePageResponse<MerchantInfo>> {
        return mRepositoryManager.obtainRetrofitService(DisService::class.java).listProducerRelatedServices(pageNum, pageSize, queryData, tagList, positionList)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
