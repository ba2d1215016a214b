/*
 * Drives real-name verification. It asks for storage and camera permission before the view picks a
 * picture, uploads the front and back ID photos through OssUtil, runs ID card recognition on a
 * local image and submits the filled AuthNameBean. Each step reports back through its own view
 * callback, so the view decides the order, and the presenter keeps no state between calls beyond
 * its injected helpers. Uploads use OssUtil listeners rather than Rx, so loading is started
 * explicitly here. Recognition and submission subscribe to model Observables with
 * ErrorHandleSubscriber and the injected errorHandler.
 */
package com.evnotor.user.mvp.presenter

import android.Manifest
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.AuthNameBean
import com.evnotor.commonsdk.http.entity.OcrIdCardBackRes
import com.evnotor.commonsdk.http.entity.OcrIdCardFaceRes
import com.evnotor.commonsdk.utils.FileUtil
import com.evnotor.commonsdk.utils.OssUtil
import com.evnotor.user.mvp.contract.NameAuthContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.FormBody
import javax.inject.Inject

@ActivityScope
class NameAuthPresenter @Inject constructor(model: NameAuthContract.Model, view: NameAuthContract.View)
    : BasePresenter<NameAuthContract.Model, NameAuthContract.View>(model, view)
{
    @Inject
    lateinit var errorHandler: RxErrorHandler

    /**
     * PermissionUtil uses this to make the runtime request.
     */
    @Inject
    lateinit var rxPermissions: RxPermissions

    /**
     * Parses the JSON text that the recognition request returns.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * type plays no part in the request itself; it is only handed back through choosePicture so
     * the view knows which picture it is choosing.
     */
    fun checkPermissions(type:Int)
    {
        // Each branch of the permission result gets its own message; only the granted branch
        // lets the view choose a picture for the given type.
        val callBack = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {
                mRootView.showMessage("拒绝相关权限，请在手机设置中打开权限后使用农担老乡！")
            }

            override fun onRequestPermissionSuccess() {
                mRootView.choosePicture(type)
            }

            override fun onRequestPermissionFailure(permissions: MutableList<String>?) {
                mRootView.showMessage("拒绝相关权限，农担老乡无法使用！")
            }
        }
        // Both storage write and camera access must be granted before a picture is chosen.
        PermissionUtil.requestPermission(
            callBack,
            rxPermissions,
            errorHandler,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * key is the OSS object key and localPath the file to send. The path given to onPutSuccess is
     * what the view receives.
     */
    fun uploadImage(key:String,localPath:String)
    {
        mRootView.showLoading()
        OssUtil.putObjectFileAsync(key, localPath,object :OssUtil.OnOssPutListener{
            override fun onPutSuccess(request: PutObjectRequest, result: PutObjectResult, path: String) {
                // The front image comes first; the view then starts the back upload (uploadPhoto).
                mRootView.showFrontImageUploaded(path)
            }
            // Progress is ignored; the user sees only the loading indicator.
            override fun onPutProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

            }
            // Either exception may be null, as their types allow, and neither is inspected; any
            // failure ends in the same retry message.
            override fun onPutFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                mRootView.showMessage("上传图片失败，请重试！")
                mRootView.hideLoading()
            }

        })
    }

    /**
     * Same flow as uploadImage, except that success goes to showBackImageUploaded.
     */
    fun uploadPhoto(key:String,photo: String) {
        mRootView.showLoading()
        OssUtil.putObjectFileAsync(key, photo,object :OssUtil.OnOssPutListener{
            override fun onPutSuccess(request: PutObjectRequest, result: PutObjectResult, path: String) {
                mRootView.showBackImageUploaded(path)
            }
            override fun onPutProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

            }
            override fun onPutFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                mRootView.showMessage("上传图片失败，请重试！")
                mRootView.hideLoading()
            }
        })
    }

    /**
     * The reply is read as a Number and truncated to Int, so for example 1.0 becomes status 1.
     */
    fun submitAuthName(authNameBean: AuthNameBean) {
        mModel.verifyName(authNameBean)
            .subscribeWithLoading(mRootView,object :ErrorHandleSubscriber<Any>(errorHandler) {
                override fun onNext(t: Any) {
                    mRootView.showAuthStatus((t as Number).toInt())
                }
            })
    }

    /**
     * The image is Base64-encoded and posted as form field pic, with the side as field type. A
     * null encoding returns before any request is made.
     */
    fun recognizeIdCard(imgPath: String, type: Int)
    {
        val photo = FileUtil.encodeImageToBase64(imgPath)
        if (photo == null)
        {
            mRootView.showMessage("获取图片信息失败，请重试！")
            return
        }
        val formBody = FormBody.Builder()
            .add("pic",photo)
            .add("type",type.toString())
            .build()
        mModel.recognizeIdCard(formBody)
            .subscribeWithLoading(mRootView,object :ErrorHandleSubscriber<Any>(errorHandler){

                // This does not call super, so errorHandler never sees the failure; the view only
                // gets showOcrFailed.
                override fun onError(t: Throwable) {
                    mRootView.showOcrFailed()
                }

                override fun onNext(t: Any) {
                    val jsString = t as String
                    // An empty reply or the literal text null means there is no recognition
                    // result.
                    if (jsString.isEmpty() || jsString == "null")
                    {
                        mRootView.showOcrFailed()
                    }
                    else
                    {
                        // Malformed JSON makes Gson throw, and the catch below turns that into
                        // showOcrFailed. A type other than 1 or 2 matches no branch, so no view
                        // callback runs at all.
                        try {
                            // type 1 is the front side of the ID card, type 2 the back side
                            when(type)
                            {
                                1 ->{
                                    val data = gson.fromJson<OcrIdCardFaceRes>(jsString,object : TypeToken<OcrIdCardFaceRes>(){}.type)
                                    // Both conditions must hold. A reply with ret 200 but null
                                    // data still fails.
                                    if (data.ret == 200 && data.data != null)
                                    {
                                        mRootView.showIdCardFaceResult(data.data!!)
                                    }
                                    else
                                    {
                                        mRootView.showOcrFailed()
                                    }
                                }
                                2 ->{
                                    val data = gson.fromJson<OcrIdCardBackRes>(jsString,object : TypeToken<OcrIdCardBackRes>(){}.type)
                                    if (data.ret == 200 && data.data != null)
                                    {
                                        mRootView.showIdCardBackResult(data.data!!)
                                    }
                                    else
                                    {
                                        mRootView.showOcrFailed()
                                    }
                                }
                            }
                        }catch (e:Exception){
                            mRootView.showOcrFailed()
                        }
                    }
                }

            })
    }
}
