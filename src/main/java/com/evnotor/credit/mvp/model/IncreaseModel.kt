/*
 * Supplies the data calls for a customer-increase screen: one paged CreditService query of
 * customer related views and one IndustrialService lookup of a business registration by farm id.
 * Each method obtains the Retrofit service from the repository manager and returns the service's
 * Observable unchanged. Threading, error handling and subscription are therefore left to the
 * caller of IncreaseContract.Model.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.BusinessRegistration
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.mvp.contract.IncreaseContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class IncreaseModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        IncreaseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The page number, page size, keyword and the keys/values filter lists are forwarded as given,
    // nulls included. No page numbering base or size limit is enforced here.
    override fun loadIncreaseCustomerPage(
        pageNum: Int, 
        pageSize: Int, 
        keyword: String?, 
        keys: List<String>?, 
        values: List<String>?
    ): Observable<BasePageResponse<CustomerRelatedView>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryCustomerRelatedViews(pageNum, pageSize, keyword, keys, values)
    }

    // Unlike the paged query, this call goes to IndustrialService from the common SDK rather than
    // to CreditService.
    override fun loadBusinessRegistration(farmId: String): Observable<BusinessRegistration> {
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java)
            .getBusinessRegistration(farmId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
