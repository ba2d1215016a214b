/*
 * Drives the report download screen. The report list comes back from the model as a JSON string
 * and is parsed here with the injected Gson. Empty text, the literal text null and text that
 * cannot be parsed all end in showReportList(null), so the view gets one signal for every no-data
 * case. A chosen report is downloaded with downloadToFile to a path under external storage. The
 * view then gets back only the status the caller passed in.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.account.app.AccountConstant
import com.evnotor.account.http.entity.ReportDiyInfo
import com.evnotor.account.mvp.contract.ReportDownloadContract
import com.evnotor.commonsdk.ext.downloadToFile
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.utils.FileUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ReportDownloadPresenter @Inject constructor(model: ReportDownloadContract.Model, rootView: ReportDownloadContract.View)
    : BasePresenter<ReportDownloadContract.Model, ReportDownloadContract.View>(model, rootView){

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * 加载报告列表
     */
    fun getReportDiyInfo(symbols: List<String>?, wording: String? = null, assets: List<String>? = null) {
        val observable = mModel.generateReportName(symbols, wording, assets)
        val subscriber = object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                // Gson would parse the text null to a null value rather than a list, so that text
                // is caught here and mapped to the same null result as empty text.
                if (t.isEmpty() || t == "null") {
                    mRootView.showReportList(null)
                    return
                }
                try {
                    // The anonymous TypeToken keeps the generic List<ReportDiyInfo> type for Gson.
                    // Malformed text throws and falls into the catch below.
                    val data: List<ReportDiyInfo> = mGson.fromJson(t, object : TypeToken<List<ReportDiyInfo>>() {}.type)
                    mRootView.showReportList(data)
                } catch (e: Exception) {
                    mRootView.showReportList(null)
                }
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    /**
     * 下载报告文件
     */
    fun downloadReport(url: String, fileName: String, status: Int) {
        // The parts are joined by plain concatenation, so the external path and reportPath must
        // carry their own separators.
        val externalDir = FileUtil.getExternalStoragePath()
        // Files are placed under AccountConstant.reportPath. For example, fileName "a.pdf"
        // goes to "<external>/evnotor/report/a.pdf".
        val filePath = "$externalDir${AccountConstant.reportPath}$fileName"
        val observable = mModel.downloadReport(url)
        val subscriber = object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                // t is ignored; the caller's status is echoed back so the view can tell which
                // download finished.
                mRootView.onDownloadStatus(status)
            }
        }
        observable.downloadToFile(mRootView, filePath, subscriber)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
