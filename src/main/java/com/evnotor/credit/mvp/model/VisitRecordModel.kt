/*
 * Loads visit records one page at a time. It passes page, count, an optional standard and optional
 * customer and visitor lists straight to CreditService.queryVisitRecords and returns the paged
 * stream for the presenter to subscribe to.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.VisitRecord
import com.evnotor.credit.mvp.contract.VisitRecordContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class VisitRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VisitRecordContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * No argument is checked or reshaped here, so null lists and empty lists reach the service
     * call as they are.
     */
    override fun loadVisitRecordPage(page: Int, count: Int, standard: String?, customers: List<String>?, visitor: List<String>?): Observable<BasePageResponse<VisitRecord>> {
        return mRepositoryManager.obtainRetrofitService<CreditService>(CreditService::class.java)
                .queryVisitRecords(page, count, standard, customers, visitor)
    }
}
