/*
 * Provides the paged insurance order query for its contract by delegating straight to
 * CreditService.queryInsuranceOrders, the same call InsuranceModel makes.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.mvp.contract.InsuranceOrderContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InsuranceOrderModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        InsuranceOrderContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Nothing is subscribed here. The returned Observable is passed up as is, so the caller
    // chooses schedulers and handles errors.
    override fun loadInsuranceOrderPage(
        pageNum: Int, 
        pageSize: Int, 
        keys: List<String>?, 
        values: List<String>?
    ): Observable<BasePageResponse<InsuranceOrder>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryInsuranceOrders(pageNum, pageSize, keys, values)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
