/*
 * Shares content in two ways. Images and web links go through Umeng's ShareAction panel, limited
 * to QQ, Qzone, WeChat and WeChat Moments. Outcomes go to a UMShareListener, which by default is
 * UMShareListenerImpl and shows toasts. Single or multiple files go through an Android ACTION_SEND
 * or ACTION_SEND_MULTIPLE chooser. getUriForFile turns each File into a Uri that other apps can
 * read.
 */
package com.evnotor.commonsdk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.content.FileProvider
import android.widget.Toast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File

object ShareUtil {
    /**
     * The class is open so callers can override single callbacks. Every toast uses the stored
     * activity. onStart does nothing.
     */
    open class UMShareListenerImpl(var activity: Activity) : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {

        }

        override fun onResult(share_media: SHARE_MEDIA?) {
            val toast = Toast.makeText(activity, "分享成功!", Toast.LENGTH_SHORT)
            toast.show()
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
            var errorStr = "分享失败!"

            val umShareAPI = UMShareAPI.get(activity)

            // An error is narrowed to a missing client only for these four platforms. Both WeChat
            // targets check WeChat, and QQ and Qzone check QQ. Every other case keeps the generic
            // failure text.
            if ((share_media == SHARE_MEDIA.WEIXIN && !umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) ||
                    (share_media == SHARE_MEDIA.WEIXIN_CIRCLE && !umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE))) {
                errorStr = "您的手机还没有安装微信"
            } else if ((share_media == SHARE_MEDIA.QQ && !umShareAPI.isInstall(activity, SHARE_MEDIA.QQ)) ||
                    (share_media == SHARE_MEDIA.QZONE && !umShareAPI.isInstall(activity, SHARE_MEDIA.QZONE))) {
                errorStr = "您的手机还没有安装QQ"
            }

            val toast2 = Toast.makeText(activity, errorStr, Toast.LENGTH_SHORT)
            toast2.show()
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
            val toast = Toast.makeText(activity, "你取消了分享!", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * 分享图片
     */
    fun shareImage(activity: Activity, text: String, image: String, callback: UMShareListener = UMShareListenerImpl(activity)) {
        val shareAction = ShareAction(activity)

        // The image string is handed to UMImage as it is.
        val umImage = UMImage(activity, image)

        shareAction.withText(text).withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(callback)
                .open()
    }

    /**
     * 分享网页
     */
    fun shareWeb(activity: Activity, title: String, url: String, description: String, thumb: String?, callback: UMShareListener = UMShareListenerImpl(activity)) {
        val shareAction = ShareAction(activity)

        val umWeb = UMWeb(url)

        umWeb.title = title
        // The thumbnail is optional. Without one, the card carries only the title and description.
        if (thumb != null) {
            umWeb.thumb = UMImage(activity, thumb)
        }
        umWeb.description = description
        shareAction.withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(callback)
                .open()
    }

    /**
     * 分享文件
     */
    fun shareFile(activity: Context, file: File, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, getUriForFile(activity, file))

        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from such a context requires this flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // This lets the receiving app read the content Uri produced on API 24 and above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = FileUtil.getMimeType(file.absolutePath)
        intent.putExtra("Kdescription", title)//添加分享内容标题
        // The chooser intent is the one actually started, so it also gets NEW_TASK.
        activity.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * 分享文件
     */
    fun shareFiles(activity: Context, files: List<File>, title: String) {
        val list = ArrayList<Uri>()
        for (file in files) {
            list.add(getUriForFile(activity, file))
        }

        val type = if (files.size == 1) FileUtil.getMimeType(files[0].absolutePath) else "*/*"

        val intent = Intent(Intent.ACTION_SEND_MULTIPLE) //插入多个文件  使用ACTION_SEND_MULTIPLE
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
        intent.type = type

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("Kdescription", title)//添加分享内容标题

        activity.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Describe:根据文件获取Uri兼容7.0
     */
    private fun getUriForFile(context: Context, file: File): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            uri = FileProvider.getUriForFile(context, packageInfo.packageName + ".fileProvider", file)//通过FileProvider创建一个content类型的Uri
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }
}
