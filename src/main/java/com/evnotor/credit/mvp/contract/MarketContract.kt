/*
 * Drives market updates: the Model loads one market item by id and pages products by city,
 * district, town and industry, and the View shows the item or the page.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProductBean
import com.evnotor.credit.http.entity.MarketBean
import io.reactivex.Observable

/**
 * 市场动态契约
 */
interface MarketContract {

    interface Model : IModel {
        /** 动态详情 */
        fun loadMarketInfo(marketId: String): Observable<String>
        /** 产品列表 */
        fun loadMarketProductPage(cityId: String, pageNum: Int, pageSize: Int, keyword: String?, districtId: Int, townId: Int, industry: Int): Observable<BasePageResponse<ProductBean>>
    }

    /**
     * showMarketInfo takes a nullable MarketBean, while loadMarketInfo emits a String.
     */
    interface View : IView {
        /** 动态详情 */
        fun showMarketInfo(response: MarketBean?)
        /** 产品列表 */
        fun showMarketProductPage(basePageResponse: BasePageResponse<ProductBean>)
    }
}
