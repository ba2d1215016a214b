/*
 * Declares a service provider list: a paged fetch filtered by two lists and a keyword, shown
 * through showServicePage, with resetList to clear it.
 */
package com.evnotor.account.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.account.http.entity.AccountServiceBean
import com.evnotor.commonsdk.http.BasePageResponse

import io.reactivex.Observable

interface ServiceProviderContract {
    interface Model : IModel {
        /**
         * The keyword comes last here, whereas fetchAccountPage and fetchRecordPage take it before
         * the two lists.
         */
        fun fetchServicePage(pageNum: Int,
                             pageSize: Int,
                             firstList: List<String>?,
                             secondList: List<String>?,
                             keyword: String?): Observable<BasePageResponse<AccountServiceBean>>
    }

    interface View : IView {
        fun showServicePage(data: BasePageResponse<AccountServiceBean>)
        fun resetList()
    }
}
