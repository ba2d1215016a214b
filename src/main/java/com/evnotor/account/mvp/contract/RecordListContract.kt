/*
 * Declares a record list: a paged fetch filtered by keyword and two lists, and deletion by master
 * row. The View can show a page, clear its list and take a page number and size.
 */
package com.evnotor.account.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.commonsdk.http.BasePageResponse

import io.reactivex.Observable

import java.util.HashMap

interface RecordListContract {
    interface Model : IModel {
        fun fetchRecordPage(pageNum: Int,
                            pageSize: Int,
                            keyword: String?,
                            firstList: List<String>?,
                            secondList: List<String>?): Observable<BasePageResponse<AccountRecord>>

        /**
         * RecordListModel sends the map as JSON in a related-delete request that also names the
         * detail table.
         */
        fun deleteRecords(masterTableInfo: HashMap<String, String>): Observable<Int>
    }

    interface View : IView {
        fun showRecordPage(data: BasePageResponse<AccountRecord>)
        fun resetList()
        fun updatePage(pageNum: Int,
                       pageSize: Int)
    }
}
