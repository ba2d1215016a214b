/*
 * Creates and updates capital-source records on the credit service from form maps, returning each
 * call's Observable<String> unsubscribed. Both methods convert the map to a request body first,
 * and only the update carries the target id.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.AuthPolicyContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AuthPolicyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthPolicyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun submitPolicyAuth(data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).createCapitalSource(requestBody)
    }

    /**
     * Writes data to the capital source named by id, which is sent as a separate argument beside
     * the converted body.
     */
    override fun submitPolicyQuery(id: String, data: java.util.HashMap<String, Any>): Observable<String> {
        val requestBody = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java).updateCapitalSource(id, requestBody)
    }


    /**
     * Only calls super, leaving BaseModel's teardown in place.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
