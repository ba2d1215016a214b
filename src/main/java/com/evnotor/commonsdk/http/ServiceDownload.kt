/*
 * Bound Android service that downloads one file from a URL given in the bind intent, saves it in
 * the external cache as app.apk, shows progress in a notification and then opens the package
 * installer. Clients bind, receive a DownloadBinder and call its startDownload, which starts a
 * worker thread running downloadFile. The worker posts messages to mHandler. The handler updates
 * the shared notification (id 0), the progress field and the downloading flag, and on completion
 * stops the service and calls installApk. onBind must run before startDownload because it sets
 * downloadUrl, apkPath and the notification texts.
 */
package com.evnotor.commonsdk.http

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.support.v4.content.FileProvider
import android.util.Log
import android.widget.RemoteViews

import com.evnotor.commonsdk.R

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

import timber.log.Timber

class ServiceDownload : Service() {

    /**
     * Created in onCreate and returned by onBind, which returns null instead when the URL extra is
     * unusable.
     */
    private var binder: DownloadBinder? = null
    private var notificationManager: NotificationManager? = null
    private var downloadUrl: String? = null


    /**
     * Templates whose %s is filled with the title extra in onBind; after that they hold the final
     * text.
     */
    private var downloadingText = "正在下载 %s"
    private var errorTextFormat = "下载 %s 出错,请重新操作"
    /**
     * Percentage from 0 to 100, reset by startDownload and updated from mHandler messages.
     */
    private var progress = 0
    /**
     * True from startDownload until completion or a download error.
     */
    private var downloading = false
    private var downloadThread: Thread? = null
    private var tag = this.javaClass.simpleName
    private var notification: Notification? = null
    private var apkPath = ""
    private val mContext = this

    override fun onBind(intent: Intent): IBinder? {
        Timber.i(tag, "onBind")
        downloadUrl = intent.getStringExtra(downloadUrlKey)
        // Binding yields no binder when the URL is absent, blank or has no slash, so the client
        // has nothing to start a download with.
        val footUrl = downloadUrl ?: return null
        if (footUrl.trim().isEmpty()) return null
        if (footUrl.indexOf("/") == -1) return null
        // Every download writes to the same app.apk in the external cache, which is the path
        // installApk later opens.
        apkPath = externalCacheDir.toString() + File.separator + "app.apk"
        downloadingText = String.format(downloadingText, intent.getStringExtra(titleKey))
        errorTextFormat = String.format(errorTextFormat, intent.getStringExtra(titleKey))
        return binder
    }


    override fun onCreate() {
        Timber.i(tag, "onCreate")
        super.onCreate()
        binder = DownloadBinder()
        notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        stopForeground(true)
    }

    private fun startDownload() {
        progress = 0
        downloading = true
        Timber.i(this.tag, "startDownload serviceIsDownloading:=%s", downloading)
        showNotification()
        // Network work runs off the main thread. Any exception from downloadFile, including the
        // 404 check, turns the notification into the error text, lets the user dismiss it and
        // stops the service.
        downloadThread = Thread({
            var file = File(apkPath)
            try {
                downloadFile(downloadUrl, file)
            } catch (e: Exception) {
                Timber.e(this.tag, "downLoadThread Exception:%s", e.getLocalizedMessage())
                notification!!.contentView.setTextViewText(R.id.tv_download_state, errorTextFormat)
                notification!!.flags = Notification.FLAG_AUTO_CANCEL;
                notificationManager!!.notify(0, notification);
                downloading = false
                stopSelf()
            }
        })
        downloadThread!!.start()
    }

    private fun showNotification() {
        val view = RemoteViews(this.packageName, R.layout.common_service_download_notification)
        view.setTextViewText(R.id.tv_download_state, downloadingText)
        val builder: Notification.Builder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // From Android O a notification needs a channel; IMPORTANCE_LOW keeps the repeated
                // progress updates from making sound.
                val channel = NotificationChannel("channel_1", this.downloadingText, NotificationManager.IMPORTANCE_LOW)
                channel.enableLights(true)
                channel.enableVibration(true)
                notificationManager!!.createNotificationChannel(channel);
                Notification.Builder(mContext, "channel_1")
                        .setCategory("msg")
                        .setSmallIcon(R.drawable.common_service_download_ic_notification)  // the status icon
                        .setWhen(System.currentTimeMillis())  // the time stamp
                        .setCustomContentView(view)
                        .setOngoing(true) //设置不能清除
                        .setAutoCancel(false)
                        .setTicker("准备下载")
            }
            else -> {
                Notification.Builder(mContext)
                        .setAutoCancel(false)
                        .setTicker("准备下载")
                        .setSmallIcon(R.drawable.common_service_download_ic_notification) // the status icon
                        .setWhen(System.currentTimeMillis()) // the time stamp
                        .setContent(view)
                        .setOngoing(true)
            }
        }
        // Every later update changes this same object and reposts it under id 0, so the status bar
        // shows one entry that is replaced each time.
        notification = builder.build()
        // Assigning here replaces all flags set by the builder; the entry cannot be dismissed
        // until the finish or error path swaps in FLAG_AUTO_CANCEL.
        notification!!.flags = Notification.FLAG_ONGOING_EVENT;
        // 通过通知管理器来发起通知。如果id不同，则每click，在statu那里增加一个提示
        notificationManager!!.notify(0, notification);

    }

    @Throws(Exception::class)
    private fun downloadFile(url: String?, saveFile: File): Long {
        var size: Long = 0
        var connection: HttpURLConnection? = null //连接对象
        var dis: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val u = URL(url)
            connection = u.openConnection() as HttpURLConnection
            // Connecting waits up to 10 s and each read up to 20 s; a timeout throws into the
            // worker's catch.
            connection!!.connectTimeout = 10000
            connection!!.readTimeout = 20000
            // This is the Content-Length, or -1 when the server sends none, and it is passed on
            // unchanged as the progress total.
            val maxLen = connection.contentLength //得到要下载文件的大小
            //判断http状态码
            if (connection!!.responseCode == HttpURLConnection.HTTP_NOT_FOUND) { //404
                throw Exception("fail!")
            }
            dis = connection!!.inputStream
            // append=false truncates any earlier app.apk.
            fos = FileOutputStream(saveFile, false)
            //开始读取
            var bytes = ByteArray(1024)
            var len: Int = dis.read(bytes)
            var total = 0
            var jishiTime = Date().getTime()
            var currentTime = jishiTime
            // read returns -1 at end of stream, which ends the loop.
            while (len > 0) {
                fos!!.write(bytes, 0, len)
                total += len
                //每若干毫秒发送一次进度
                currentTime = Date().getTime()
                val timeDiff = currentTime - jishiTime
                // Progress is posted at most about once per second rather than once per 1 KB
                // chunk, so the main-thread queue is not flooded. A transfer shorter than a second
                // posts no progress and goes straight to MESSAGE_COMPLETE.
                if (timeDiff > 1000) {
                    val msg = mHandler.obtainMessage()
                    msg.what = 1
                    msg.arg1 = total
                    msg.arg2 = maxLen
                    mHandler.sendMessage(msg)
                    jishiTime = Date().getTime()
                }
                len = dis.read(bytes)
            }
            // Sent only when the loop ends without an exception; the handler then starts the
            // install.
            mHandler.sendEmptyMessage(MESSAGE_COMPLETE)
        } finally {
            // The finally block runs on success and failure alike, so the connection and both
            // streams are released before an exception reaches the worker's catch.
            connection?.disconnect()
            dis?.close()
            fos?.close()
        }
        return size
    }

    /**
     * Object handed to bound clients; each call reads or acts on the outer service's state.
     */
    inner class DownloadBinder : Binder() {

        private var tag = this.javaClass.simpleName

        fun getTag(): String {
            return tag
        }

        fun setTag(tag: String) {
            this.tag = tag
        }

        val progress: Int
            get() {
                Timber.i(tag, "getProgress:=%s", this@ServiceDownload.progress)
                return this@ServiceDownload.progress
            }

        fun startDownload() {
            // Ignores the call while an earlier worker thread is still alive, so repeated requests
            // do not start a second download into the same file.
            if (downloadThread != null && downloadThread!!.isAlive) {
                return
            }
            Timber.i(tag, "start-> startDownload")
            this@ServiceDownload.startDownload()
        }

        fun isDownloading(): Boolean {
            Timber.i(tag, "serviceIsDownloading:=%s", downloading)
            return downloading
        }

        fun cancelNotification() {
            Timber.i(tag, "cancelNotification")
            // Routed through mHandler so the cancel runs after any progress messages already
            // queued.
            mHandler.sendEmptyMessage(MESSAGE_CANCEL)
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the service, which is
     * the main thread for a Service, so messages from the worker thread are handled there.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val jindu = msg.arg1
                    val countSize = msg.arg2
                    // Long arithmetic keeps total*100 from overflowing Int on large files; for
                    // example, 5,000,000 of 20,000,000 bytes gives 25.
                    progress = (jindu.toLong() * 100 / countSize).toInt()
                    Log.i(tag, "downloadApk $progress%")
                    // Before the last byte, the bar uses raw byte counts as its max and value.
                    // Once the total reaches the length, the entry switches to the finished text
                    // with a full 100/100 bar.
                    if (jindu < countSize) {
                        // 改变通知栏
                        notification!!.contentView.setTextViewText(R.id.tv_download_state, "${downloadingText}(${progress}%)")
                        notification!!.contentView.setProgressBar(R.id.pb_download, countSize, jindu, false)
                    } else {
                        // 下载完毕后变换通知形式
                        notification!!.contentView.setTextViewText(R.id.tv_download_state, "${downloadingText}下载完成")
                        notification!!.contentView.setProgressBar(R.id.pb_download, 100, 100, false)
                        notification!!.flags = Notification.FLAG_AUTO_CANCEL;
                    }
                    notificationManager!!.notify(0, notification)
                }

                MESSAGE_CANCEL -> {
                    Log.i(tag, "downloadApk cancel")
                    notificationManager!!.cancel(0)
                }
                MESSAGE_COMPLETE -> {
                    Log.i(tag, "downloadApk complete")
                    progress = 100
                    downloading = false
                    // While clients stay bound, stopSelf does not destroy the service; it ends
                    // once they unbind.
                    stopSelf()
                    notificationManager!!.cancel(0)
                    installApk(mContext, apkPath)
                }
            }
        }
    }

    companion object {
        const val downloadUrlKey: String = "download_url"
        const val titleKey: String = "title"

        /**
         * Handler codes; progress updates use the literal 1, which differs from both.
         */
        private const val MESSAGE_COMPLETE = 0
        private const val MESSAGE_CANCEL = 2

        /**
         * Takes any Context, and returns without action if the file is missing.
         */
        fun installApk(context: Context, apkPath: String) {
            val apkFile = File(apkPath)
            if (!apkFile.exists()) {
                Timber.i("installAPK but file is not exists")
                return
            }
            Timber.i("installAPK")
            var intent = Intent("android.intent.action.VIEW")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N, file URIs cannot be passed to other apps, so a FileProvider
                // content URI is used and read access is granted to the installer. NEW_TASK is
                // needed because the caller may not be an Activity.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                val apkUri = FileProvider.getUriForFile(
                        context,
                        "${context!!.packageManager.getPackageInfo(context!!.getPackageName(), 0).packageName}.fileProvider",
                        apkFile)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(
                        Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive"
                )
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context!!.startActivity(intent)
        }
    }
}
