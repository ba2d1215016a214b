/*
 * Shows the installed version, a QR code and the server's update info, and drives an in-app
 * update. initData asks the presenter for update info, which comes back through showUpdateInfo;
 * the stored updateInfo and the isLatest flag then decide what the check-update button does. A tap
 * runs a chain: network check, an optional mobile-data confirmation, the update dialog, picking a
 * channel URL, an install-permission check on API 26 and up, and finally a download service that
 * is both started and bound. prepareDownload fills apkUrl and versionTips and startDownloadService
 * reads them later, so that order must hold.
 */
package com.evnotor.app.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.support.annotation.RequiresApi
import android.text.Html
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.evnotor.app.BuildConfig
import com.evnotor.app.R
import com.evnotor.app.di.component.DaggerVersionComponent
import com.evnotor.app.di.module.VersionModule
import com.evnotor.app.mvp.contract.VersionContract
import com.evnotor.app.mvp.presenter.VersionPresenter
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.commonsdk.ext.setClickAction
import com.evnotor.commonsdk.ext.setVisible
import com.evnotor.commonsdk.http.ServiceDownload
import com.evnotor.commonsdk.http.entity.UpdateInfo
import com.evnotor.commonsdk.utils.PrefsUtil
import com.evnotor.commonsdk.utils.ZxingUtil

import kotlinx.android.synthetic.main.activity_version.*

import timber.log.Timber

@Route(path = "/app/VersionActivity")
class VersionActivity : BaseActivity<VersionPresenter>(), VersionContract.View {


    private val farmIdDelegate = PrefsUtil("login_client_id","")
    private val farmId by farmIdDelegate

    /**
     * Lateinit and assigned in initData, so showLoading or hideLoading called before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog2: LoadingDialog2

    /**
     * True only when the installed versionCode equals the server's; it stays false until
     * showUpdateInfo runs, so a tap before then goes to the network check.
     */
    private var isLatest = false

    /**
     * Null until showUpdateInfo runs; checkNetworkBeforeUpdate shows a failure toast while it is
     * null.
     */
    private var updateInfo: UpdateInfo? = null

    /**
     * One request code shared by the presenter's permission request and the settings screen, so
     * onActivityResult can recognise both and recheck.
     */
    private val installRequestCode = 301

    /**
     * Kept so that starting a new download can unbind the previous connection first.
     */
    private var downloadConnection: ServiceConnection? = null

    /**
     * 版本下载地址
     */
    private var apkUrl = ""
    /**
     * 版本提示信息
     */
    private var versionTips = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVersionComponent.builder()
            .appComponent(appComponent)
            .versionModule(VersionModule(this))
            .build().inject(this)
    }

    override fun launchActivity(intent: Intent) = Unit

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_version

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        loadingDialog2 = LoadingDialog2.Builder(this).build()

        // Debug builds append a marker, so the version line shows which environment is running.
        val flagText = if (BuildConfig.BUILD_TYPE == "debug") " (开发环境)" else ""
        mVersionNameTv.text = "版本号：${application.packageManager.getPackageInfo(packageName,0).versionName}" + flagText

        // The info request finishes later, so the button bound below can be tapped while
        // updateInfo is still null.
        requestVersionInfo()

        showQrCode()

        bindCheckUpdateEvent()

    }

    /**
     * 获取版本信息
     */
    private fun requestVersionInfo() {
        mPresenter?.loadUpdateInfo()
    }

    /**
     * 显示二维码
     */
    private fun showQrCode() {
        val qrCode = ZxingUtil.generateQrCode("http://a.app.qq.com/o/simple.jsp?pkgname=com.evnotor.app")
        mQrCodeIv.setImageBitmap(qrCode)
    }

    /**
     * 绑定版本更新事件
     */
    private fun bindCheckUpdateEvent() {
        mCheckUpdateBtn.setClickAction {
            if(isLatest){
                Toast.makeText(this,"已经是最新版本", Toast.LENGTH_SHORT).show()
            }else{
                checkNetworkBeforeUpdate()
            }
        }
    }

    /**
     * 检查网络后做下一步操作
     */
    private fun checkNetworkBeforeUpdate() {
        updateInfo?.let {
            //0：无网络，1：WiFi，其他：移动网络
            val networkConnectType = DeviceUtils.getNetworkType(this)
            // Example: type 1 opens the update dialog directly, 0 only shows a toast, and any
            // other value, such as 2, asks for mobile-data confirmation first.
            when (networkConnectType){
                1-> showUpdateDialog()
                0->Toast.makeText(
                    this,"没有网络，请检查手机网络！",Toast.LENGTH_SHORT).show()
                else->showMobileNetDialog()
            }
        }?: Toast.makeText(this,"获取版本信息失败！",Toast.LENGTH_SHORT).show()
    }

    private fun showMobileNetDialog() {
        MaterialDialog.Builder(this)
            .content("当前链接的网络为移动网络，是否更新？")
            .negativeText("取消")
            .positiveText("确定")
            .onPositive { dialog, _ ->
                showUpdateDialog()
                dialog.dismiss()
            }
            .build().show()
    }

    /**
     * 显示更新对话框
     */
    private fun showUpdateDialog() {
        MaterialDialog.Builder(this)
            .title("发现新版本")
            .content(Html.fromHtml(updateInfo?.description))
            .negativeText("取消")
            .positiveText("更新")
            .onPositive { dialog, _ ->
                prepareDownload()
                dialog.dismiss()
            }
            .build().show()
    }


    private fun prepareDownload() {
        // Cleared on every attempt so a URL from an earlier run cannot carry over into this one.
        apkUrl = ""
        versionTips = ""
        updateInfo?.let{
            // If the channel list is null, nothing happens and no toast is shown.
            it.versionChannelLinkDtos?.run {

                //优先从应用宝下载
                for (dto in this) {
                    // The first pass looks only for the preferred channel id, and the second loop
                    // runs only if that found nothing. The preferred channel therefore wins even
                    // when the fallback comes earlier in the list. Example: a list of fallback
                    // then preferred yields the preferred URL.
                    if (dto.channelId == "YingYongBao") {
                        apkUrl = dto.channelUrl
                        break
                    }
                }

                //应用宝不可用则从微米下载
                if (apkUrl.isEmpty()) {
                    for (dto in this) {
                        if (dto.channelId == "WeiMi") {
                            apkUrl = dto.channelUrl
                            break
                        }
                    }
                }

                //下载渠道都不可用则不更新
                if (apkUrl.isNotEmpty()){
                    // Sent to the service as the title extra; null tips become an empty string.
                    versionTips = updateInfo?.versionTips?:""
                    checkInstallPermission()
                }else{
                    Toast.makeText(this@VersionActivity,"暂无下载地址！",Toast.LENGTH_SHORT).show()
                }

            }

        }
    }

    /**
     * 判断是否拥有应用内安装权限
     */
    private fun checkInstallPermission() {
        // canRequestPackageInstalls exists only from API 26, so older devices skip the check and
        // go straight to the download.
        if(Build.VERSION.SDK_INT >= 26){
            val installAllowed = packageManager.canRequestPackageInstalls()
            Timber.i("installAllowed=$installAllowed")
            if (installAllowed){
                startDownloadService()
            }else{
                mPresenter?.requestInstallPermission(installRequestCode,this)
            }
        }else{
            startDownloadService()
        }
    }

    /**
     * View callback that goes straight to the download service; the int argument is not read.
     */
    override fun onPermissionResult(i: Int) {
        startDownloadService()
    }

    /**
     * The positive button opens the system unknown-sources settings with installRequestCode.
     * Coming back therefore lands in onActivityResult, which runs checkInstallPermission again.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun showInstallPermissionDenied() {
        MaterialDialog.Builder(this)
            .title("无法安装更新")
            .content("已拒绝安装未知应用的权限，请在手机设置中打开权限后更新应用！")
            .negativeText("取消")
            .positiveText("去设置")
            .onPositive { dialog, _ ->
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                startActivityForResult(intent, installRequestCode)
                dialog.dismiss()
            }.build().show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not used; the permission state is queried again instead.
        if(requestCode == installRequestCode){
            checkInstallPermission()
        }
    }

    /**
     * 启动后台服务进行下载
     */
    private fun startDownloadService() {
        // Drops any earlier binding first, so repeated taps do not stack connections.
        unbindDownloadService()
        downloadConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val binder = service as ServiceDownload.DownloadBinder?
                binder?.run {
                    // Guard so that binding to a download already in progress does not start a
                    // second one.
                    if(!isDownloading()){
                        startDownload()
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }

        Intent(this, ServiceDownload::class.java).also { intent ->
            intent.putExtra("download_url",apkUrl)
            intent.putExtra("title",versionTips)
            // Started as well as bound, so the service keeps running after this activity unbinds;
            // the extras carry the URL and title chosen in prepareDownload.
            startService(intent)
            bindService(intent, downloadConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * 解绑后台下载服务
     */
    private fun unbindDownloadService() {
        // unbindService throws for a connection that is not bound, so only a held connection is
        // unbound, and it is then cleared.
        downloadConnection?.let {
            unbindService(it)
            downloadConnection = null
        }
    }

    override fun showUpdateInfo(updateInfo: UpdateInfo) {
        this.updateInfo = updateInfo
        // Exact equality: any server versionCode other than the installed one, higher or lower,
        // counts as not latest. Example: installed 12 and server 11 gives isLatest false.
        isLatest = application.packageManager.getPackageInfo(packageName,0).versionCode ==updateInfo.versionCode
        mVersionTipTv.setVisible(isLatest)
        mVersionTipTv.text = if (isLatest)"已经是最新版本" else ""

        mVersionDescTv.text = updateInfo.description
    }

    override fun showLoading() {
        loadingDialog2.show()
    }

    override fun hideLoading() {
        loadingDialog2.dismiss()
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }



}
