/*
 * Covers report download. The Model fetches report info as a String and downloads a file body from
 * a URL. The View shows progress, download status and ReportDiyInfo lists.
 */
package com.evnotor.account.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.account.http.entity.ReportDiyInfo

import io.reactivex.Observable

import okhttp3.ResponseBody

interface ReportDownloadContract {
    interface Model : IModel {
        fun generateReportName(firstGroupBy: List<String>?,
                               filterString: String?,
                               pagetype: List<String>?): Observable<String>
        /**
         * Returns the raw OkHttp body, so the subscriber reads the bytes and saves them itself.
         */
        fun downloadReport(url: String): Observable<ResponseBody>
    }

    interface View : IView {
        fun updateDownloadProgress(precentage: Float, progress: Int)
        fun onDownloadStatus(status: Int)
        fun showReportList(data: List<ReportDiyInfo>?)
    }
}
