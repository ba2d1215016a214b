/*
 * Implements RecordEditContract.Model on top of AccountService, with two reads and four writes
 * that emit an Int. The batch writes serialise the master map and the list of detail maps to JSON
 * with the injected Gson. They send both in one RelatedBatch together with the table names
 * account_record and account_record_detail, so master and details travel in a single request. The
 * single-row updates instead turn one map into a body with ApiHelperUtil.toRequestBody and pass
 * the row id as its own argument.
 */
package com.evnotor.account.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.http.entity.AccountProject
import com.evnotor.account.http.entity.AccountProjectDetail
import com.evnotor.account.http.entity.RelatedBatch
import com.evnotor.account.mvp.contract.RecordEditContract
import com.evnotor.commonsdk.utils.ApiHelperUtil

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class RecordEditModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), RecordEditContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * list is passed through, and a null list reaches the service as null.
     */
    override fun fetchProjects(list: List<String>?): Observable<List<AccountProject>> {
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchAccountProjects(list)
    }

    override fun fetchProjectDetails(list: List<String>?): Observable<List<AccountProjectDetail>> {
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchAccountProjectDetails(list)
    }

    override fun addRecordBatch(masterTableInfo: HashMap<String, String>, slaveTableInfo: List<HashMap<String, String>>): Observable<Int> {
        val accountService = mRepositoryManager.obtainRetrofitService(AccountService::class.java)
        // The master map becomes one JSON object, such as {"name":"x"} for a single entry.
        val masterTableJson = mGson.toJson(masterTableInfo)
        // A list of two detail maps becomes a JSON array of two objects; an empty list becomes [].
        val slaveTableJson = mGson.toJson(slaveTableInfo)
        // RelatedBatch takes the table names first and the JSON second, the reverse of
        // RelatedDelete, where the JSON comes before the table names.
        return accountService.addRelatedBatch(RelatedBatch("account_record", "account_record_detail", masterTableJson, slaveTableJson))
    }

    override fun updateRecordBatch(masterTableInfo: HashMap<String, String>, slaveTableInfo: List<HashMap<String, String>>): Observable<Int> {
        val accountService = mRepositoryManager.obtainRetrofitService(AccountService::class.java)
        val masterTableJson = mGson.toJson(masterTableInfo)
        val slaveTableJson = mGson.toJson(slaveTableInfo)
        // Builds the same RelatedBatch as addRecordBatch but posts it to updateRelatedRecord, so
        // changes to the payload shape must be made in both places.
        return accountService.updateRelatedRecord(RelatedBatch("account_record", "account_record_detail", masterTableJson, slaveTableJson))
    }

    override fun updateMasterTable(id: String, masterTableInfo: HashMap<String, String>): Observable<Int> {
        // No Gson here: ApiHelperUtil builds the body from the map, and id picks the master row to
        // change.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).updateAccountRecord(id, ApiHelperUtil.toRequestBody(masterTableInfo))
    }

    override fun updateSlaveTable(id: String, slaveTableInfo: HashMap<String, String>): Observable<Int> {
        // Same pattern as updateMasterTable, but sent to the detail-row endpoint, with id naming
        // the detail row.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).updateAccountRecordDetail(id, ApiHelperUtil.toRequestBody(slaveTableInfo))
    }

    /**
     * Only defers to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
