/*
 * Sends an account-authorization update for one customer-related record to the credit service and
 * hands the resulting Observable<Int> back to the caller unsubscribed. The map is turned into a
 * request body first, and the record id travels as a separate argument.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.AccountAuthContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AccountAuthModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AccountAuthContract.Model {
    /**
     * Field-injected after construction, hence lateinit; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun submitAccountAuth(customer_related_id: String, data: java.util.HashMap<String, Any>): Observable<Int> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).updateCustomerRelated(customer_related_id, requestBody)
    }
}
