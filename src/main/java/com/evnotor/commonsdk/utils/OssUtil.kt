/*
 * Wraps an Aliyun OSS client to download, upload and delete objects in one bucket. init builds the
 * shared client and stores the bucket name, and every other method reads both, so init must run
 * first. Each request method checks its key, builds an SDK request with CRC64 checking on, starts
 * the async call and passes the outcome to a listener interface. Success callbacks, and upload
 * failures too, are switched to the Android main thread through RxJava. putObjectsAsync sends
 * several file uploads through putObjectFileAsync and reports once, after all of them have
 * finished.
 */
package com.evnotor.commonsdk.utils

import android.content.Context

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jess.arms.utils.ArmsUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.ArrayList
import java.util.UUID

import timber.log.Timber

/**
 * As a Kotlin object, the client and bucket are shared across the process, and a second init call
 * replaces both for all later requests.
 */
object OssUtil {

    /**
     * The region endpoint is used both to build the client and to form the public URL given to
     * upload listeners.
     */
    private const val OSS_ENDPOINT = "oss-cn-shenzhen.aliyuncs.com"

    private const val HTTP_SCHEME = "https"

    /**
     * Only init sets this. Reading it before init throws UninitializedPropertyAccessException, and
     * the same holds for ossClient.
     */
    private lateinit var bucket: String

    /**
     * This is public, so callers can send SDK requests that are not wrapped here, under the same
     * init precondition.
     */
    lateinit var ossClient: OSSClient

    /**
     * @param bucket 存储空间名称
     */
    fun init(context: Context, bucket: String) {
        // 明文存储STS访问凭证和ak、sk,存在AccessKey泄露的风险。
        val credentialProvider = OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET")

        // The connection and socket timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // socket超时，15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次

        ossClient = OSSClient(context, "$HTTP_SCHEME://$OSS_ENDPOINT", credentialProvider, conf)

        this.bucket = bucket
    }

    /**
     * Progress and failure are forwarded on whatever thread the SDK calls back on, while success
     * is posted to the main thread.
     */
    fun getObjectAsync(objectKey: String, onOssGetListener: OnOssGetListener) {

        // An empty key only logs and returns, so the listener gets no call at all.
        if (objectKey.isEmpty()) {
            Timber.tag("AsyncGetObject").d("ObjectNull")
            return
        }

        val getObject = GetObjectRequest(bucket, objectKey)
        // 设置下载进度回调
        getObject.crC64 = OSSRequest.CRC64Config.YES
        getObject.setProgressListener(OSSProgressCallback<GetObjectRequest> { request, currentSize, totalSize ->
            onOssGetListener.onGetProgress(request, currentSize, totalSize)
        })

        // 异步获取
        ossClient.asyncGetObject(getObject, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            override fun onFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {

                onOssGetListener.onGetFailure(request, clientException, serviceException)
            }

            override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {

                // Observable.just is used only to move to the main thread through observeOn; the
                // emitted value is ignored and the captured result is passed on.
                Observable.just(result).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    onOssGetListener.onGetSuccess(request, result)
                }
            }
        })
    }

    /**
     * 异步上传文件
     */
    fun putObjectFileAsync(objectKey: String, uploadFilePath: String, onOssPutListener: OnOssPutListener) {

        // An empty key returns with no listener call, unlike the missing-file case below.
        if (objectKey.isEmpty()) {
            Timber.d("ObjectNull")
            return
        }

        // A missing local file is reported synchronously on the caller's thread: a snackbar is
        // shown, and onPutFailure gets a new request with a ClientException and no service
        // exception.
        if (!File(uploadFilePath).exists()) {
            Timber.tag("AsyncPutObject").d("FileNotExist")
            Timber.tag("LocalFile").d(uploadFilePath)
            ArmsUtils.snackbarText("上传文件不存在！")
            onOssPutListener.onPutFailure(PutObjectRequest(bucket, objectKey, uploadFilePath), ClientException("上传文件不存在！"), null)
            return
        }

        val put = PutObjectRequest(bucket, objectKey, uploadFilePath)
        doPutObjectAsync(put, objectKey, onOssPutListener)
    }

    /**
     * 异步上传文件内容
     */
    fun putObjectBytesAsync(objectKey: String, data: ByteArray, onOssPutListener: OnOssPutListener) {

        if (objectKey.isEmpty()) {
            Timber.tag("AsyncGetObject").d("ObjectNull")
            return
        }

        // The upload comes from the in-memory array, so no file-existence check applies.
        val put = PutObjectRequest(bucket, objectKey, data)
        doPutObjectAsync(put, objectKey, onOssPutListener)
    }

    /**
     * Both single-upload entry points share this method; objectKey is passed separately because it
     * forms the returned URL.
     */
    private fun doPutObjectAsync(put: PutObjectRequest, objectKey: String, listener: OnOssPutListener) {

        put.crC64 = OSSRequest.CRC64Config.YES
        // Progress goes straight to the listener, with no thread switch.
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            listener.onPutProgress(request, currentSize, totalSize)
        }

        ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                Observable.just(result).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    listener.onPutSuccess(request, result, "$HTTP_SCHEME://$bucket.$OSS_ENDPOINT/$objectKey")
                }
            }

            // Unlike getObjectAsync and deleteObjectAsync, upload failures are also posted to the
            // main thread.
            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                Observable.just(request).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    listener.onPutFailure(request, clientException, serviceException)
                }
            }
        })
    }

    /**
     * 异步删除文件
     */
    fun deleteObjectAsync(objectKey: String, onOssDeleteListener: OnOssDeleteListener) {

        if (objectKey.isEmpty()) {
            Timber.tag("DeleteObject").d("ObjectNull")
            return
        }

        val delete = DeleteObjectRequest(bucket, objectKey)
        delete.crC64 = OSSRequest.CRC64Config.YES
        ossClient.asyncDeleteObject(delete, object : OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
            override fun onSuccess(request: DeleteObjectRequest, result: DeleteObjectResult) {
                Observable.just(result).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    onOssDeleteListener.onDeleteSuccess(request, result)
                }
            }

            // Delete failures are forwarded directly on the SDK callback thread; only success is
            // posted to the main thread.
            override fun onFailure(request: DeleteObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {

                onOssDeleteListener.onDeleteFailure(request, clientException, serviceException)
            }
        })
    }

    /**
     * 异步删除文件，不关心结果
     */
    fun deleteObjectSilently(objectKey: String) {

        // The listener ignores both outcomes, so errors are dropped; an empty key still only logs.
        deleteObjectAsync(objectKey, object : OnOssDeleteListener {
            override fun onDeleteSuccess(request: DeleteObjectRequest, result: DeleteObjectResult) {
            }

            override fun onDeleteFailure(request: DeleteObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
            }
        })
    }

    /**
     * 异步上传多个文件
     */
    fun putObjectsAsync(prefix: String = "", postfix: String = "", uploadFilePaths: List<String>, onOssPutMultipleListener: OnOssPutMultipleListener) {
        // Each path is uploaded under a new key made of prefix, a random UUID and postfix, e.g.
        // "img/" and ".jpg" give "img/<uuid>.jpg", so the key does not depend on the file name.
        val size = uploadFilePaths.size

        // With an empty list, completion fires at once on the caller's thread; the loop below then
        // has nothing to do, so it fires only once.
        if (size == 0) {
            onOssPutMultipleListener.onPutMultipleComplete(ArrayList(), ArrayList())
        }

        val urlList = ArrayList<String>()
        val failPathList = ArrayList<String>()

        // 已完成（成功或失败）的上传数
        var index = 0
        // All uploads start together. index counts finished uploads, success or failure, and the
        // callback that brings it to size triggers onPutMultipleComplete; with three files, that
        // is the third callback, in whatever order they finish.
        uploadFilePaths.forEach {
            // Every generated key is non-empty, so each path reaches either onPutSuccess or
            // onPutFailure, including missing files, which fail synchronously inside this loop.
            putObjectFileAsync("$prefix${UUID.randomUUID()}$postfix", it, object : OnOssPutListener {
                override fun onPutSuccess(request: PutObjectRequest, result: PutObjectResult, url: String) {
                    urlList.add(url)
                    index++
                    if (index >= size) {
                        Observable.just(result).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            onOssPutMultipleListener.onPutMultipleComplete(urlList, failPathList)
                        }
                    }
                }

                override fun onPutFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                    // This records the local path, not the generated key, so the caller sees which
                    // input files failed.
                    failPathList.add(it)
                    index++
                    if (index >= size) {
                        Observable.just(index).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            onOssPutMultipleListener.onPutMultipleComplete(urlList, failPathList)
                        }
                    }
                }

                override fun onPutProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                }

            })
        }
    }

    /**
     * These are download callbacks; getObjectAsync delivers only onGetSuccess on the main thread.
     */
    interface OnOssGetListener {
        fun onGetProgress(request: GetObjectRequest, currentSize: Long, totalSize: Long)

        fun onGetFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?)

        fun onGetSuccess(request: GetObjectRequest, result: GetObjectResult)
    }

    /**
     * url is the public object address built in doPutObjectAsync.
     */
    interface OnOssPutListener {

        fun onPutSuccess(request: PutObjectRequest, result: PutObjectResult, url: String)

        fun onPutProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long)

        fun onPutFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?)
    }

    interface OnOssDeleteListener {
        fun onDeleteSuccess(request: DeleteObjectRequest, result: DeleteObjectResult)

        fun onDeleteFailure(request: DeleteObjectRequest, clientException: ClientException?, serviceException: ServiceException?)
    }

    interface OnOssPutMultipleListener {
        /**
         * successUrls holds the URLs of uploaded files in completion order, and failedPaths holds
         * the local paths that failed; together they account for every input path.
         */
        fun onPutMultipleComplete(successUrls: MutableList<String>, failedPaths: MutableList<String>)
    }
}
