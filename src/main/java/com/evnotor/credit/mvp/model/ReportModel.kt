/*
 * Fetches report data for the credit module: loadReportData takes a CreditService from the
 * injected repository manager and returns its queryCreditLevelCustomers stream unchanged, as a raw
 * String that the caller must parse.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.ReportContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ReportModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReportContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Both lists are nullable and are passed on exactly as given. No filtering or defaulting
     * happens here.
     */
    override fun loadReportData(levels: List<String>?, products: List<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService<CreditService>(CreditService::class.java)
                .queryCreditLevelCustomers(levels, products)
    }
}
