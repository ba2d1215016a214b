package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.FarmInfo
import com.evnotor.credit.http.entity.BankEnum
import com.evnotor.credit.http.entity.LoanProduct
import io.reactivex.Observable
import java.util.HashMap

/**
 * 申请修改契约
 */
interface ApplyModifyContract {

    /**
     * Here loadFarmInfo takes a String id named orgId, unlike ApplyContract where it is named
     * farmId; callers must pass whichever id the modify screen holds.
     */
    interface Model : IModel {
        /** 农场详情 */
        fun loadFarmInfo(orgId: String): Observable<FarmInfo>
        /** 提交审核 */
        fun submitModify(params: HashMap<String, Any>): Observable<String>
        /** 银行列表 */
        fun loadBankList(params: List<String>?): Observable<List<BankEnum>>
        /** 保存草稿 */
        fun submitApplyDraft(params: HashMap<String, Any>): Observable<String>
        /** 产品列表 */
        fun loadLoanProducts(params: List<String>?): Observable<List<LoanProduct>>
    }

    /**
     * Same shape as ApplyContract.View but with no organisation list or empty state; a failed farm
     * lookup is reported through showFarmInfoFailed.
     */
    interface View : IView {
        /** 获取农场信息失败 */
        fun showFarmInfoFailed()
        /** 农场详情 */
        fun showFarmInfo(farmInfo: FarmInfo)
        /** 银行列表 */
        fun showBankList(bankEnums: List<BankEnum>)
        /** 产品列表 */
        fun showLoanProducts(loanProducts: List<LoanProduct>)
        /** 申请已更新 */
        fun showApplyUpdated(message: String)
        /** 申请已新增 */
        fun showApplyAdded(message: String)
    }
}
