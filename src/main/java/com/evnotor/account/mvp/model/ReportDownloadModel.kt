/*
 * Implements ReportDownloadContract.Model with two Retrofit services from the repository manager:
 * report info comes from AccountService and the file bytes from the shared DownloadService. Both
 * methods return the service Observable as is. Progress tracking and file writing are left to
 * whoever consumes the ResponseBody.
 */
package com.evnotor.account.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.account.http.AccountService
import com.evnotor.account.mvp.contract.ReportDownloadContract
import com.evnotor.commonsdk.http.service.DownloadService

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

@ActivityScope
class ReportDownloadModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ReportDownloadContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun generateReportName(firstGroupBy: List<String>?,
                                    filterString: String?,
                                    pagetype: List<String>?): Observable<String> {
        // Despite the method name, this forwards to fetchReportDiyInfo and emits that response as
        // a String.
        return mRepositoryManager.obtainRetrofitService(AccountService::class.java).fetchReportDiyInfo(firstGroupBy, filterString, pagetype)
    }

    override fun downloadReport(url: String): Observable<ResponseBody> {
        // url is passed whole to downloadFile; as with any OkHttp ResponseBody, the subscriber
        // must consume and close the stream.
        return mRepositoryManager.obtainRetrofitService(DownloadService::class.java).downloadFile(url)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
