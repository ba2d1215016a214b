/*
 * Pairs a single Model fetch of GroupFunc lists with a View that has two sinks for such lists, one
 * for groups and one for their details.
 */
package com.evnotor.account.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.GroupFunc

import io.reactivex.Observable

interface OperateAnalysisContract {
    interface Model : IModel {
        fun fetchGroupFuncs(groupFunc: String,
                            keyword: String?,
                            list: List<String>?): Observable<List<GroupFunc>>
    }

    interface View : IView {
        fun showGroupFuncs(data: List<GroupFunc>)
        fun showFuncGroupDetails(data: List<GroupFunc>)
    }
}
