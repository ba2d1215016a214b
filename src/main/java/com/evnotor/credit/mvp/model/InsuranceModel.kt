/*
 * Gives an insurance screen two paged CreditService queries, one for insurance orders and one for
 * insurance types, which share the same paging and keys/values filter signature. The same two
 * queries also appear separately in InsuranceOrderModel and InsuranceTypeModel. A change to either
 * endpoint's signature therefore touches all three models.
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
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.InsuranceContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class InsuranceModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        InsuranceContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // keys and values are handed to the service unchanged; their lengths are not compared here.
    override fun loadInsuranceOrderPage(
        pageNum: Int, 
        pageSize: Int, 
        keys: List<String>?, 
        values: List<String>?
    ): Observable<BasePageResponse<InsuranceOrder>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryInsuranceOrders(pageNum, pageSize, keys, values)
    }

    // Parameters are handled as in the order query; only the endpoint and the element type of the
    // page differ.
    override fun loadInsuranceTypePage(
        pageNum: Int, 
        pageSize: Int, 
        keys: List<String>?, 
        values: List<String>?
    ): Observable<BasePageResponse<InsuranceType>> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .queryInsuranceTypes(pageNum, pageSize, keys, values)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
