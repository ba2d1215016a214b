/*
 * Runs the profile-editing screen. It requests permissions before a picture is chosen, loads user
 * info, turns an address code into readable text, saves an address, and replaces the head image.
 * The head image goes through two separate calls: uploadImage puts a local file into OSS through
 * OssUtil and reports the returned path via showHeadImageUploaded, and updateHeadImage sends a
 * head image value to the model. Each model request shares one pattern: an Observable subscribed
 * with an ErrorHandleSubscriber on the injected error handler, where onNext casts the value to the
 * type the view callback takes.
 */
package com.evnotor.user.mvp.presenter

import android.Manifest
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.utils.OssUtil
import com.evnotor.user.mvp.contract.UserInfoContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class UserInfoPresenter @Inject constructor(model: UserInfoContract.Model, view: UserInfoContract.View)
    : BasePresenter<UserInfoContract.Model, UserInfoContract.View>(model, view) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Injected like the error handler; requestPermissions passes both of them to PermissionUtil.
     */
    @Inject
    lateinit var mRxPermissions: RxPermissions

    /**
     * 请求权限
     */
    fun requestPermissions() {
        // A grant leads straight to picture selection. The two failure callbacks differ only in
        // their message: the second tells the user to enable the permissions in the phone
        // settings, because the system will no longer ask.
        val permission =
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    mRootView.choosePicture()
                }

                override fun onRequestPermissionFailure(permissions: List<String>?) {
                    mRootView.showMessage("拒绝相关权限，田园助手无法使用！")
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>?) {
                    mRootView.showMessage("拒绝相关权限，请在手机设置中打开权限后使用田园助手！")
                }
            }
        // Storage-write and camera permissions are requested in one call, and the outcome comes
        // back through the callback object above.
        PermissionUtil.requestPermission(
            permission, mRxPermissions, mErrorHandler,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        val observable = mModel.getUserInfo()
        // Wrapped with subscribeWithLoading, while the two address calls below use
        // subscribeWithLifecycle.
        observable.subscribeWithLoading(
            mRootView,
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleUserInfo(o as UserInfo)
                }

                private fun handleUserInfo(userInfo: UserInfo) {
                    mRootView.showUserInfo(userInfo)
                }
            }
        )
    }

    /**
     * 地址编码转换为文字性地址
     */
    fun loadAddress(addressCode: String) {
        // The address code is sent through the model's loadAddress, and the resulting String is
        // passed to showAddress.
        val observable = mModel.loadAddress(addressCode)
        observable.subscribeWithLifecycle(
            mRootView,
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleAddress(o as String)
                }

                private fun handleAddress(address: String) {
                    mRootView.showAddress(address)
                }
            }
        )
    }

    /**
     * 更新地址
     */
    fun updateAddress(addressCode: String, addressDetail: String) {
        val observable = mModel.updateAddress(addressCode, addressDetail)
        // The update result must be a Number, and it is forwarded to showAddressUpdated as an
        // Int.
        observable.subscribeWithLifecycle(
            mRootView,
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    handleAddressUpdated((o as Number).toInt())
                }

                private fun handleAddressUpdated(result: Int) {
                    mRootView.showAddressUpdated(result)
                }
            }
        )
    }

    /**
     * 上传图片到OSS
     */
    fun uploadImage(objectKey: String, localFile: String) {
        // Loading is shown by hand here because the OSS upload reports through a listener rather
        // than an Observable, so the subscribe helpers used elsewhere do not apply.
        mRootView.showLoading()
        OssUtil.putObjectFileAsync(objectKey, localFile, object : OssUtil.OnOssPutListener {
            override fun onPutSuccess(
                request: PutObjectRequest,
                result: PutObjectResult,
                path: String
            ) {
                // The view receives the path supplied by OssUtil, not the objectKey that was
                // passed in.
                mRootView.showHeadImageUploaded(path)
            }

            // Either exception may be null (the SDK passes only the one that happened), and neither
            // is used; the user only gets a retry message.
            override fun onPutFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                mRootView.showMessage("上传图片失败，请重试！")
                // Hides the loading that was shown at the start of uploadImage, after the retry
                // message.
                mRootView.hideLoading()
            }

            // Progress sizes are received, but nothing is reported to the view.
            override fun onPutProgress(
                request: PutObjectRequest,
                currentSize: Long,
                totalSize: Long
            ) {
            }
        })
    }

    /**
     * 更新头像
     */
    fun updateHeadImage(headImg: String) {
        // The head image value goes through the model's updateHeadImage, and the String result is
        // passed to showHeadImageUpdated.
        val observable = mModel.updateHeadImage(headImg)
        observable.subscribeWithLoading(
            mRootView,
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // A result that is not a String throws ClassCastException at the cast before
                // showHeadImageUpdated is reached.
                override fun onNext(o: Any) {
                    handleHeadImageUpdated(o as String)
                }

                private fun handleHeadImageUpdated(result: String) {
                    mRootView.showHeadImageUpdated(result)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
