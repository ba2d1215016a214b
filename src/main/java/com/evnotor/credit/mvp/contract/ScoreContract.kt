/*
 * Supports credit limit scoring. The Model loads organisation classes, a farm's industry
 * categories and score items, and submits a score form as a HashMap. The View shows classes,
 * categories and farm products, or an error, an empty state or a refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.FarmCategory
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.credit.http.entity.FarmAllProduct
import io.reactivex.Observable
import java.util.HashMap

/**
 * 额度评估契约
 */
interface ScoreContract {

    interface Model : IModel {
        /** 机构列表 */
        fun loadOrgClasses(orgId: Int): Observable<List<OrgClass>>
        /** 农户的产业类型 */
        fun loadFarmCategories(farmId: String, orgId: Int): Observable<List<FarmCategory>>
        /** 提交评估 */
        fun submitScore(params: HashMap<String, Any>): Observable<String>
        /**
         * Emits a String, while every list callback on the View takes typed items.
         */
        fun loadScoreItems(params: List<String>?, params1: List<String>?): Observable<String>
    }

    interface View : IView {
        /** 机构列表 */
        fun showOrgClasses(orgClasses: List<OrgClass>)
        /** 农户的产业类型 */
        fun showFarmCategories(categories: List<FarmCategory>)
        /** 异常信息 */
        fun showErrorMessage(message: String)
        /** 农户产品 */
        fun showFarmProducts(products: List<FarmAllProduct>)
        /** 刷新数据 */
        fun showScoreRefresh()
        /** 空数据状态 */
        fun showScoreEmpty()
    }
}
