/*
 * Implements RecordListContract.Model with the same two requests AccountModel makes. The page call
 * forwards its arguments to fetchAccountRecordPage. Deletion serialises the master row map with
 * Gson into a RelatedDelete naming account_record and account_record_detail. Unlike AccountModel,
 * this class is activity scoped.
 */
package com.evnotor.account.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.http.entity.RelatedDelete
import com.evnotor.account.mvp.contract.RecordListContract
import com.evnotor.commonsdk.http.BasePageResponse

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@ActivityScope
class RecordListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), RecordListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun fetchRecordPage(pageNum: Int, pageSize: Int, keyword: String?, firstList: List<String>?, secondList: List<String>?): Observable<BasePageResponse<AccountRecord>> {
        // keyword comes before firstList and secondList, matching the service's parameter order.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchAccountRecordPage(pageNum, pageSize, keyword, firstList, secondList)
    }

    override fun deleteRecords(masterTableInfo: HashMap<String, String>): Observable<Int> {
        val accountService = mRepositoryManager.obtainRetrofitService(AccountService::class.java)
        val masterTableJson = mGson.toJson(masterTableInfo)
        // Keep the leading "0" and the table names in step with AccountModel.deleteAccountRecords;
        // otherwise the two screens would send different delete requests for the same row.
        return accountService.deleteRelated(RelatedDelete("0", masterTableJson, "account_record", "account_record_detail"))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
