/*
 * Backs an industry status screen with two IndustrialService requests. One is a farm collection
 * query by address code and category code that returns a raw String. The other is a paged farm
 * product query. Both only delegate, with no mapping, caching or scheduling done here.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.credit.mvp.contract.IndustryStatusContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class IndustryStatusModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        IndustryStatusContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The response comes back as an unparsed String, so the caller has to decode it.
    override fun submitIndustryQuery(
        addressCode: String, 
        categoryCode: String
    ): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java)
            .getFarmCollect(addressCode, categoryCode)
    }

    // Same request and parameters as MarketModel.loadMarketProductPage. typeId, statusId and
    // orderType are forwarded as plain ints, with no defaults or range checks applied here.
    override fun loadIndustryProductPage(
        farmId: String, 
        pageNum: Int, 
        pageSize: Int, 
        keyword: String?, 
        typeId: Int, 
        statusId: Int, 
        orderType: Int
    ): Observable<BasePageResponse<ProductBean>> {
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java)
            .getFarmProductInfo(farmId, pageNum, pageSize, keyword, typeId, statusId, orderType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
