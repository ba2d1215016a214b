/*
 * Implements AccountContract.Model by forwarding each call to the Retrofit AccountService that the
 * injected repository manager provides. Each method returns the service's Observable unchanged.
 * Only deleteAccountRecords builds its own payload: it serialises the master row map with the
 * injected Gson and wraps it in a RelatedDelete that names account_record as master and
 * account_record_detail as detail table. The class is fragment scoped, so there is one instance
 * per fragment component.
 */
package com.evnotor.account.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.http.entity.FarmTaxView
import com.evnotor.account.http.entity.RelatedDelete
import com.evnotor.account.mvp.contract.AccountContract
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.GroupFunc

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

@FragmentScope
class AccountModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), AccountContract.Model {
    /**
     * Field-injected after construction; reading it in deleteAccountRecords before injection
     * throws, because it is lateinit.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun fetchAccountPage(pageNum: Int, pageSize: Int, keyword: String?, firstList: List<String>?, secondList: List<String>?): Observable<BasePageResponse<AccountRecord>> {
        // Arguments pass straight through in the contract's order, with keyword before firstList
        // and secondList; null filters reach the service as null.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchAccountRecordPage(pageNum, pageSize, keyword, firstList, secondList)
    }

    override fun fetchFarmTaxPage(pageNum: Int, pageSize: Int, list: List<String>?): Observable<BasePageResponse<FarmTaxView>> {
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchFarmTaxPage(pageNum, pageSize, list)
    }

    override fun deleteAccountRecords(masterTableInfo: HashMap<String, String>): Observable<Int> {
        val accountService = mRepositoryManager.obtainRetrofitService(AccountService::class.java)
        // Gson turns the map into a flat JSON object; for example, a map holding id to 42 becomes
        // {"id":"42"}.
        val masterTableJson = mGson.toJson(masterTableInfo)
        // The leading "0" and the two table names are fixed, so only the JSON varies between
        // calls; RecordListModel builds the same request.
        return accountService.deleteRelated(RelatedDelete("0", masterTableJson, "account_record", "account_record_detail"))
    }

    override fun fetchAccountNames(list: List<String>?): Observable<String> {
        // Despite the method name, this requests the service farm list and emits the response as a
        // String.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchServiceFarmList(list)
    }

    override fun fetchGroupFuncs(groupFunc: String, keyword: String?, list: List<String>?): Observable<List<GroupFunc>> {
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchGroupFuncs(groupFunc, keyword, list)
    }

    /**
     * Only defers to BaseModel; nothing extra is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
