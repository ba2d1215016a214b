/*
 * Loads summed account funds per group for an operating-analysis view: loadGroupSums asks the
 * model for sum(account_record_detail.account_funds) over account_record, filtered by record type
 * plus any caller conditions. It sends the returned list to one of two view callbacks.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.account.mvp.contract.OperateAnalysisContract
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.GroupFunc
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OperateAnalysisPresenter @Inject constructor(
    model: OperateAnalysisContract.Model,
    rootView: OperateAnalysisContract.View
) : BasePresenter<OperateAnalysisContract.Model, OperateAnalysisContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application


    fun loadGroupSums(conditions: List<String>?,recordType:Int) {
        // For recordType 3 the first condition is "account_record.account_record_type".eq(3), and
        // a null conditions list leaves that as the only one.
        val preList = arrayListOf("\"account_record.account_record_type\".eq(${recordType})")
        if (conditions!=null) {
            preList.addAll(conditions)
        }
        val d = mModel.fetchGroupFuncs("sum(account_record_detail.account_funds)", "account_record",preList)
        val s = object : ErrorHandleSubscriber<List<GroupFunc>>(mErrorHandler) {
            override fun onNext(t: List<GroupFunc>) {
                // Type 1 goes to showGroupFuncs and any other type goes to showFuncGroupDetails.
                if (recordType!=1) {
                    mRootView.showFuncGroupDetails(t)
                } else {
                    mRootView.showGroupFuncs(t)
                }
            }

        }
        d.subscribeWithLoading(mRootView,s)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
