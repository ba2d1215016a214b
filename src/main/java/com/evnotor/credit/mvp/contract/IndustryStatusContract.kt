/*
 * Shows a region's industry status: the Model pages agricultural products by city, district, town
 * and industry, and also sends an industry query by app id and URL.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.FarmCollect
import com.evnotor.commonsdk.http.entity.ProductBean
import io.reactivex.Observable

/**
 * 产业现状契约
 */
interface IndustryStatusContract {

    interface Model : IModel {
        fun submitIndustryQuery(appId: String, url: String): Observable<String>
        /** 农产品列表 */
        fun loadIndustryProductPage(cityId: String, pageNum: Int, pageSize: Int, keyword: String?, districtId: Int, townId: Int, industry: Int): Observable<BasePageResponse<ProductBean>>
    }

    interface View : IView {
        /** 农产品列表 */
        fun showIndustryProductPage(basePageResponse: BasePageResponse<ProductBean>)
        /**
         * FarmCollect is nullable, and no Model method emits it directly; submitIndustryQuery
         * yields only a String.
         */
        fun showFarmCollect(result: FarmCollect?)
    }
}
