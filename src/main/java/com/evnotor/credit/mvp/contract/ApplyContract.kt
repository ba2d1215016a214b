/*
 * Defines the loan application contract. The Model loads organisation classes, farm details, bank
 * lists and loan product lists, and sends either a full application or a draft, each as an RxJava
 * Observable. The View has a callback typed to each lookup's emission, plus separate callbacks for
 * an empty state and for an added or updated application message.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.LoanProduct
import io.reactivex.Observable
import java.util.HashMap

/**
 * 申请契约
 */
interface ApplyContract {

    /**
     * submitApply and submitApplyDraft take the same HashMap of form fields and both emit a
     * String, while the bank and product loaders accept a nullable List<String> filter.
     */
    interface Model : IModel {
        /** 机构列表 */
        fun loadOrgClasses(orgId: Int): Observable<List<OrgClass>>
        /** 农场详情 */
        fun loadFarmInfo(farmId: String): Observable<FarmInfo>
        /** 提交申请 */
        fun submitApply(params: HashMap<String, Any>): Observable<String>
        /** 银行列表 */
        fun loadBankList(params: List<String>?): Observable<List<BankEnum>>
        /** 保存草稿 */
        fun submitApplyDraft(params: HashMap<String, Any>): Observable<String>
        /** 产品列表 */
        fun loadLoanProducts(params: List<String>?): Observable<List<LoanProduct>>
    }

    /**
     * Each failed lookup and each saved application has its own callback.
     */
    interface View : IView {
        /** 机构列表 */
        fun showOrgClasses(orgClasses: List<OrgClass>)
        /** 农场详情 */
        fun showFarmInfo(farmInfo: FarmInfo)
        /** 获取机构分类失败 */
        fun showOrgClassesFailed()
        /** 银行列表 */
        fun showBankList(bankEnums: List<BankEnum>)
        /** 产品列表 */
        fun showLoanProducts(loanProducts: List<LoanProduct>)
        /** 空数据状态 */
        fun showApplyEmpty()
        /** 申请已更新 */
        fun showApplyUpdated(message: String)
        /** 申请已新增 */
        fun showApplyAdded(message: String)
    }
}
