/*
 * Drives the record edit screen. Each Rx method asks the injected model for a stream and wraps the
 * result in an ErrorHandleSubscriber that passes the value to a single view callback. Failures go
 * to mErrorHandler. The stream is started with subscribeWithLoading, which is given the view.
 * Image upload skips the model and calls OssUtil directly, under a folder named from the stored
 * login phone number. Image deletion reports nothing back to the view.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.account.http.entity.AccountProject
import com.evnotor.account.http.entity.AccountProjectDetail
import com.evnotor.account.mvp.contract.RecordEditContract
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.OssUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RecordEditPresenter @Inject constructor(model: RecordEditContract.Model, rootView: RecordEditContract.View)
    : BasePresenter<RecordEditContract.Model, RecordEditContract.View>(model, rootView){

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    /**
     * Read through the PrefsUtil delegate under the key login_phone_number, with an empty default.
     * Its value becomes a path segment of the upload prefix in uploadRecordImages.
     */
    private val phoneNumber: String by PrefsUtil("login_phone_number", "")

    /**
     * 拉取项目列表
     */
    fun loadProjects(uuids: List<String>? = null) {
        // A null uuids is handed to the model unchanged; any filtering by it happens in
        // fetchProjects.
        val observable = mModel.fetchProjects(uuids)
        val subscriber = object : ErrorHandleSubscriber<List<AccountProject>>(mErrorHandler) {
            override fun onNext(t: List<AccountProject>) {
                mRootView.showProjects(t)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    /**
     * 拉取项目明细列表
     */
    fun loadProjectDetails(uuids: List<String>? = null) {
        val observable = mModel.fetchProjectDetails(uuids)
        val subscriber = object : ErrorHandleSubscriber<List<AccountProjectDetail>>(mErrorHandler) {
            override fun onNext(t: List<AccountProjectDetail>) {
                mRootView.showProjectDetails(t)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    fun saveRecord(masterTableInfo: HashMap<String, String>, slaveTableInfo: List<HashMap<String, String>>) {
        // The master map and all slave maps go in one batch call, and the emitted Int goes to
        // onSaveResult unchanged.
        val observable = mModel.addRecordBatch(masterTableInfo, slaveTableInfo)
        val subscriber = object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(t: Int) {
                mRootView.onSaveResult(t)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    fun updateRecord(masterTableInfo: HashMap<String, String>, slaveTableInfo: List<HashMap<String, String>>) {
        // This has the same batch shape as saveRecord but goes through updateRecordBatch, and its
        // Int result is reported through onDeleteResult.
        val observable = mModel.updateRecordBatch(masterTableInfo, slaveTableInfo)
        val subscriber = object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(t: Int) {
                mRootView.onDeleteResult(t)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    fun updateMasterTable(id: String, masterTableInfo: HashMap<String, String>) {
        // Only the master row picked by id is sent, and its result goes to onUpdateResult.
        val observable = mModel.updateMasterTable(id, masterTableInfo)
        val subscriber = object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(t: Int) {
                mRootView.onUpdateResult(t)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    fun updateSlaveTable(id: String, slaveTableInfo: HashMap<String, String>) {
        // Only the one slave row picked by id is sent, and its result goes to onSubmitResult.
        val observable = mModel.updateSlaveTable(id, slaveTableInfo)
        val subscriber = object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(t: Int) {
                mRootView.onSubmitResult(t)
            }
        }
        observable.subscribeWithLoading(mRootView, subscriber)
    }

    /**
     * 异步上传图片到OSS
     */
    fun uploadRecordImages(images: List<String>) {
        // Loading is shown and hidden by hand because the upload reports through a listener, not
        // an Rx stream.
        mRootView.showLoading()
        // For example, phoneNumber 123 gives the prefix accountRecord/123/.
        val commonPath = "accountRecord/${phoneNumber}/"
        OssUtil.putObjectsAsync(commonPath, ".jpg", images, object : OssUtil.OnOssPutMultipleListener {
            // failureFilePaths is not forwarded, so the view receives only successPaths.
            override fun onPutMultipleComplete(successPaths: MutableList<String>, failureFilePaths: MutableList<String>) {
                mRootView.hideLoading()
                mRootView.showProjectNames(successPaths)
            }
        })
    }

    fun deleteImages(images: List<String>) {
        for (image in images) {
            // Each URL goes through stripUrlHost before deleteObjectSilently. No result is
            // collected, so callers are not told whether any delete took effect.
            OssUtil.deleteObjectSilently(ApiHelperUtil.stripUrlHost(image))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
