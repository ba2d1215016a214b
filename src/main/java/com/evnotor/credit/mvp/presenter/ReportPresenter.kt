/*
 * Fetches level-customer data for optional customer and organisation ids, decodes the model's JSON
 * text with Gson and passes the list to the view. The call subscribes through subscribeWithLoading
 * with mRootView, and stream errors go to mErrorHandler through ErrorHandleSubscriber.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.credit.http.entity.LevelCustomer
import com.evnotor.credit.mvp.contract.ReportContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ReportPresenter @Inject constructor(model: ReportContract.Model, rootView: ReportContract.View)
    : BasePresenter<ReportContract.Model, ReportContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * Both id lists default to null, so a call with no arguments passes two nulls to
     * loadReportData.
     */
    fun getLevelCustomer(cus_ids: List<String>? = null, org_ids: List<String>? = null) {
        mModel.loadReportData(cus_ids, org_ids)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // Unlike the power presenters, the fallbacks here give the view an empty
                        // mutable list rather than null: empty text, the text "null" and a parse
                        // failure such as "{" all end in mutableListOf().
                        if (!t.isNullOrEmpty() && t != "null") {
                            try {
                                // The TypeToken keeps LevelCustomer as the element type; Gson
                                // builds an ArrayList for a List type, so the MutableList result
                                // holds.
                                val data = Gson().fromJson<MutableList<LevelCustomer>>(t, object : TypeToken<List<LevelCustomer>>() {}.type)
                                mRootView.showLevelCustomers(data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mRootView.showLevelCustomers(mutableListOf())
                            }
                        } else {
                            mRootView.showLevelCustomers(mutableListOf())
                        }
                    }
                })
    }
}
