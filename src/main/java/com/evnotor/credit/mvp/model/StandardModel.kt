/*
 * Pages through quality standards: loadStandardPage forwards the page, the count and two optional
 * filters to InfoService.getQualityStandards. It returns the paged response stream untouched and
 * leaves subscription to the presenter.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.QualityStandard
import com.evnotor.commonsdk.http.service.InfoService
import com.evnotor.credit.mvp.contract.StandardContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StandardModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StandardContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * page and count are sent as given, so the numbering base is whatever the server expects. A
     * null standard or grade is passed on as null.
     */
    override fun loadStandardPage(page: Int, count: Int, standard: String?, grade: String?): Observable<BasePageResponse<QualityStandard>> {
        return mRepositoryManager.obtainRetrofitService<InfoService>(InfoService::class.java)
                .getQualityStandards(page, count, standard, grade)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
