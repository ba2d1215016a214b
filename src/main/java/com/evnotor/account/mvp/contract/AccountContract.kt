/*
 * Declares the MVP pair for an account screen. The Model returns RxJava Observables for paged
 * account records, paged farm tax rows, function groups, record deletion and a farm list. The View
 * receives those results through its show methods and can reset its list or take a new page number
 * and size. Whatever connects the two subscribes to each Observable and passes the emitted value
 * to the matching View method.
 */
package com.evnotor.account.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.http.entity.FarmTaxView
import com.evnotor.account.http.entity.ServiceFarm
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.GroupFunc

import io.reactivex.Observable

import java.util.HashMap

interface AccountContract {
    interface Model : IModel {
        fun fetchAccountPage(pageNum: Int,
                             pageSize: Int,
                             keyword: String?,
                             firstList: List<String>?,
                             secondList: List<String>?): Observable<BasePageResponse<AccountRecord>>

        fun fetchFarmTaxPage(pageNum: Int,
                             pageSize: Int,
                             list: List<String>?): Observable<BasePageResponse<FarmTaxView>>

        fun fetchGroupFuncs(groupFunc: String,
                            keyword: String?,
                            list: List<String>?): Observable<List<GroupFunc>>

        /**
         * The map identifies the master row; AccountModel sends it as JSON, and the emitted Int is
         * whatever the server returns.
         */
        fun deleteAccountRecords(masterTableInfo: HashMap<String, String>): Observable<Int>

        /**
         * Emits a raw String, not the List<ServiceFarm> that showFarms takes, so the conversion
         * happens outside the Model.
         */
        fun fetchAccountNames(params: List<String>?): Observable<String>
    }

    interface View : IView {
        fun showRecordPage(data: BasePageResponse<AccountRecord>)
        fun showFarms(data: List<ServiceFarm>?)
        fun showFarmTaxPage(data: BasePageResponse<FarmTaxView>)
        fun showFuncGroups(data: List<GroupFunc>)
        fun showSubFuncGroups(data: List<GroupFunc>)
        fun resetList()
        /**
         * Takes the same pageNum and pageSize pair that fetchAccountPage accepts.
         */
        fun updatePage(pageNum: Int,
                       pageSize: Int)
    }
}
