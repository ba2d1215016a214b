/*
 * Backs the credit report screen. The Model loads loan products and pages of related customers,
 * provider organisations and level reviews, and the View shows each result or a refresh. Every
 * paged load uses the same pageNum and pageSize pair and takes nullable filters.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.ProviderOrg
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.LevelReview
import com.evnotor.credit.http.entity.LoanProduct
import io.reactivex.Observable

/**
 * 信用报告契约
 */
interface CreditContract {

    /**
     * loadCustomerRelatedPage and loadLevelReviewPage take the same nullable key, rangeType and
     * orgClassCodes filters, while the provider search filters by name, type and level strings.
     */
    interface Model : IModel {
        /** 产品列表 */
        fun loadLoanProducts(loanProductType: List<String>?): Observable<List<LoanProduct>>
        /** 客户列表 */
        fun loadCustomerRelatedPage(pageNum: Int, pageSize: Int, key: String?, rangeType: List<String>?, orgClassCodes: List<String>?): Observable<BasePageResponse<CustomerRelatedView>>
        /** 机构列表 */
        fun loadProviderOrgPage(pageNum: Int, pageSize: Int, orgName: String?, orgType: String?, levelType: String?): Observable<BasePageResponse<ProviderOrg>>
        /** 评审列表 */
        fun loadLevelReviewPage(pageNum: Int, pageSize: Int, key: String?, rangeType: List<String>?, orgClassCodes: List<String>?): Observable<BasePageResponse<LevelReview>>
    }

    /**
     * showCustomerRelated takes a single CustomerRelatedView rather than the BasePageResponse that
     * loadCustomerRelatedPage emits.
     */
    interface View : IView {
        /** 客户列表 */
        fun showCustomerRelated(customerRelated: CustomerRelatedView)
        /** 刷新数据 */
        fun showCreditRefresh()
        /** 产品列表 */
        fun showLoanProducts(loanProducts: List<LoanProduct>)
        /** 机构列表 */
        fun showProviderOrgPage(basePageResponse: BasePageResponse<ProviderOrg>)
        /** 评审列表 */
        fun showLevelReviewPage(basePageResponse: BasePageResponse<LevelReview>)
    }
}
