/*
 * Submits electricity table data to CreditService, either creating a new table or updating the one
 * named by credit_ele_table_id. Both paths first turn the caller's map into a request body with
 * ApiHelperUtil, then send it.
 */
package com.evnotor.credit.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.credit.http.CreditService
import com.evnotor.credit.mvp.contract.PowerEditContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PowerEditModel @Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        PowerEditContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun submitPowerInfo(data: HashMap<String, Any>): Observable<String> {
        // The body is built when the method runs rather than on subscription. Any exception from
        // the conversion is therefore thrown to the caller directly instead of arriving through
        // onError.
        val body = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .createEleTable(body)
    }

    override fun submitPowerEdit(
        credit_ele_table_id: String, 
        data: HashMap<String, Any>
    ): Observable<String> {
        // Same conversion as in submitPowerInfo; the id is passed as its own argument next to the
        // body.
        val body = ApiHelperUtil.toRequestBody(data)
        return mRepositoryManager.obtainRetrofitService(CreditService::class.java)
            .updateEleTable(credit_ele_table_id, body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
