/*
 * Feeds a market screen from two services. Market statistics for a category come from
 * IndustrialDbService, through query conditions built by ApiHelperUtil. A paged product list comes
 * from IndustrialService. The statistics response stays an unparsed String, while the product page
 * is typed.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.commonsdk.http.service.IndustrialDbService
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.mvp.contract.MarketContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MarketModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        MarketContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The conditions name the product_market_statics table and carry a single entry,
    // category_code.eq mapped to the given code, so adding another filter means adding a pair to
    // this map. They are built when this method is called, before anything subscribes.
    override fun loadMarketInfo(categoryCode: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(IndustrialDbService::class.java)
            .getProductMarketStatics(
                ApiHelperUtil.buildQueryConditions(
                    "product_market_statics", mapOf(
                        "category_code.eq" to categoryCode
                    )
                )
            )
    }

    // Same request as IndustryStatusModel.loadIndustryProductPage, forwarding every argument
    // unchanged.
    override fun loadMarketProductPage(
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
