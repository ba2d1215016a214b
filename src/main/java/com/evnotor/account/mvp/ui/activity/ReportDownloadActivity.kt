/*
 * Shows two lists: report definitions fetched for the logged-in farm, and the files already
 * sitting in the local report folder. initData wires both lists and shows the folder contents. It
 * then asks the presenter for report_diy_info rows that match the farm and the biz class passed in
 * the intent, newest first, and showReportList fills the upper list with them. A download tap
 * builds a report_file URL and hands it to the presenter; onDownloadStatus then re-reads the
 * folder. A file tap opens that file in another app through FileProvider.
 */
package com.evnotor.account.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import com.evnotor.account.R
import com.evnotor.account.app.AccountConstant
import com.evnotor.account.di.component.DaggerReportDownloadComponent
import com.evnotor.account.di.module.ReportDownloadModule
import com.evnotor.account.http.entity.ReportDiyInfo
import com.evnotor.account.http.entity.ReportFileBean
import com.evnotor.account.mvp.contract.ReportDownloadContract
import com.evnotor.account.mvp.presenter.ReportDownloadPresenter
import com.evnotor.account.mvp.ui.adapter.ReportDownloadAdapter
import com.evnotor.account.mvp.ui.adapter.ReportFileAdapter
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.FileUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.account_activity_report_download.*
import org.jetbrains.anko.toast
import java.io.File
import java.net.URLEncoder

/**
 * 报表下载：列出服务商为农场生成的报表，下载到 AccountConstant.reportPath 下，并列出已下载的文件。
 */
class ReportDownloadActivity : BaseActivity<ReportDownloadPresenter>(), ReportDownloadContract.View {

    /**
     * Read from preferences under login_client_id; it is empty when nothing is stored.
     */
    private val farmId: String by PrefsUtil("login_client_id", "")
    private lateinit var reportAdapter: ReportDownloadAdapter
    private lateinit var fileAdapter: ReportFileAdapter
    /**
     * Lazy, so the path is built on first use by showFiles.
     */
    private val reportDir by lazy { File(FileUtil.getExternalStoragePath() + AccountConstant.reportPath) }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportDownloadComponent.builder()
                .appComponent(appComponent)
                .reportDownloadModule(ReportDownloadModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.account_activity_report_download

    override fun initData(savedInstanceState: Bundle?) {
        reportAdapter = ReportDownloadAdapter(this)
        // The URL is rebuilt on each tap. subject_key is URL-encoded as UTF-8 and null becomes
        // empty, so "a b" is sent as "a+b". farm_id and report_type are inserted unencoded.
        reportAdapter.setOnDownloadAction { info, position ->
            val url = "api/account/report_file?farm_id=${info.farm_id}&report_type=${info.report_type}" +
                    "&subject_key=${URLEncoder.encode(info.subject_key ?: "", "UTF-8")}"
            mPresenter?.downloadReport(url, "${info.report_title}.csv", position)
        }
        mRdReportRv.layoutManager = LinearLayoutManager(this)
        mRdReportRv.adapter = reportAdapter

        fileAdapter = ReportFileAdapter(this)
        fileAdapter.setOnOpenClickListener { item, _ -> openFile(item.file) }
        mRdFileRv.layoutManager = LinearLayoutManager(this)
        mRdFileRv.adapter = fileAdapter
        showFiles()

        val conditions = hashMapOf<String, Any?>("farm_id.eq" to farmId,
                "biz_class.eq" to intent.getStringExtra(AccountConstant.bizClassKey))
        mPresenter?.getReportDiyInfo(ApiHelperUtil.buildQueryConditions("report_diy_info", conditions), null,
                listOf("\"report_diy_info.create_time\"(desc)"))
    }

    private fun showFiles() {
        // listFiles returns null when the folder is missing or not a directory, and that case
        // becomes an empty list. Files are sorted newest first by modification time.
        val files = reportDir.listFiles()?.sortedByDescending { it.lastModified() } ?: emptyList()
        // Each file is wrapped in a ReportFileBean with false as its second argument.
        fileAdapter.setData2(files.mapTo(ArrayList<Any>()) { ReportFileBean(it, false) })
    }

    private fun openFile(file: File) {
        try {
            // getUriForFile throws if the file is outside the paths configured for that authority.
            // That error, like a missing viewer app, lands in the catch below and shows the toast.
            val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", file)
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, FileUtil.getMimeType(file.path))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: Exception) {
            showMessage("没有可以打开该文件的应用")
        }
    }

    override fun showReportList(data: List<ReportDiyInfo>?) {
        reportAdapter.setData2(ArrayList<Any>(data ?: emptyList()))
        // The empty-state text appears for both a null list and an empty list, and is cleared
        // otherwise.
        mRdEmptyTv.text = if (data.isNullOrEmpty()) getString(R.string.account_no_report) else ""
    }

    override fun updateDownloadProgress(precentage: Float, progress: Int) {
    }

    /**
     * The status value is not checked: every call shows the completion toast and re-reads the
     * folder.
     */
    override fun onDownloadStatus(status: Int) {
        showMessage("下载完成")
        showFiles()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
