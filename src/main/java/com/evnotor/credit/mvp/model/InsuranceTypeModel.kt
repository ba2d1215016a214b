/*
 * Serves an insurance type screen with a paged type query and an options query for insurance
 * classes, both on CreditService. The paged call returns typed BasePageResponse items while the
 * options call returns a raw String, so the caller must handle the two results differently.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.InsuranceTypeContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InsuranceTypeModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        InsuranceTypeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun loadInsuranceTypePage(
        pageNum: Int, 
        pageSize: Int, 
        keys: List<String>?, 
        values: List<String>?
    ): Observable<BasePageResponse<InsuranceType>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryInsuranceTypes(pageNum, pageSize, keys, values)
    }

    // The argument order changes on the way through: keyword comes last here and is forwarded last
    // to queryInsuranceClasses, after keys and values.
    override fun loadInsuranceTypeOptions(
        keys: List<String>?, 
        values: List<String>?, 
        keyword: String?
    ): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryInsuranceClasses(keys, values, keyword)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
