/*
 * Creates, lists and updates customer-emp records on the credit service. Create and update send
 * the map as a request body, and the update also names its target record by id. The list call
 * filters by customer and org ids and returns the raw String response for the caller to parse.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.AuthLaborContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AuthLaborModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthLaborContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun submitLaborAuth(data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).createCustomerEmp(requestBody)
    }

    override fun loadLaborRecords(customerIds: List<String>?, orgIds: List<String>?): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).queryCustomerEmps(customerIds, orgIds)
    }

    /**
     * Sends an update for the record named by datum_customer_emp_id, with data converted into the
     * body.
     */
    override fun submitLaborQuery(datum_customer_emp_id: String, data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).updateCustomerEmp(datum_customer_emp_id, requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
