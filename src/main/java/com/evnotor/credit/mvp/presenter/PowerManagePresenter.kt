/*
 * Loads power tables and power fees for the given user, organisation or customer ids, decodes the
 * JSON text the model returns with Gson, and passes the lists to the view. All three calls
 * subscribe through subscribeWithLoading with mRootView, and stream errors go to mErrorHandler
 * through ErrorHandleSubscriber. Both load methods follow one pattern: empty text, the text "null"
 * or JSON that fails to parse reaches the view as null, so showPowerTables and showPowerFees must
 * accept null.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.credit.http.entity.EleFee
import com.evnotor.credit.http.entity.EleTable
import com.evnotor.credit.mvp.contract.PowerManageContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PowerManagePresenter @Inject constructor(model: PowerManageContract.Model, rootView: PowerManageContract.View)
    : BasePresenter<PowerManageContract.Model, PowerManageContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * org_ids defaults to null, so callers that filter only by users can leave it out.
     */
    fun getEleTable(user_ids: List<String>?, org_ids: List<String>? = null) {
        mModel.loadPowerTables(user_ids, org_ids)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // For t = "" or t = "null" parsing is skipped and the view gets null; for
                        // t = "[]" parsing runs and the view gets an empty list.
                        if (!t.isNullOrEmpty() && t != "null") {
                            try {
                                // The anonymous TypeToken keeps EleTable as the element type at
                                // runtime; Gson builds an ArrayList for a List type, so the
                                // MutableList result holds.
                                val data = Gson().fromJson<MutableList<EleTable>>(t, object : TypeToken<List<EleTable>>() {}.type)
                                mRootView.showPowerTables(data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mRootView.showPowerTables(null)
                            }
                        } else {
                            mRootView.showPowerTables(null)
                        }
                    }
                })
    }

    /**
     * Same parse-and-fallback flow as getEleTable, with customer ids in place of organisation ids
     * and EleFee as the element type.
     */
    fun getEleFee(user_ids: List<String>?, cus_ids: List<String>? = null) {
        mModel.loadPowerFees(user_ids, cus_ids)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        if (!t.isNullOrEmpty() && t != "null") {
                            try {
                                val data = Gson().fromJson<MutableList<EleFee>>(t, object : TypeToken<List<EleFee>>() {}.type)
                                mRootView.showPowerFees(data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mRootView.showPowerFees(null)
                            }
                        } else {
                            mRootView.showPowerFees(null)
                        }
                    }
                })
    }

    fun deleteEleTable(id: String) {
        mModel.loadPowerDetail(id)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    // The reply body is ignored; any emission only asks the view to refresh its
                    // list.
                    override fun onNext(t: String) {
                        mRootView.showPowerRefresh()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
