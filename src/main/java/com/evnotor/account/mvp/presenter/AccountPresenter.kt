/*
 * Loads and saves account data for a fragment view. Each public method gets an Observable from the
 * model, wraps the handling in an ErrorHandleSubscriber built on the injected RxErrorHandler, and
 * subscribes against the view with subscribeWithLoading or subscribeWithLifecycle. The view then
 * receives the result through its show or update callbacks. Group sums put a record-type condition
 * ahead of the caller's conditions. Saving the master table removes the listed image objects once
 * the server answers.
 */
package com.evnotor.account.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.http.entity.FarmTaxView
import com.evnotor.account.http.entity.ServiceFarm
import com.evnotor.account.mvp.contract.AccountContract
import com.evnotor.commonsdk.ext.subscribeWithLifecycle
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.GroupFunc
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.OssUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class AccountPresenter @Inject constructor(model: AccountContract.Model, rootView: AccountContract.View) :
    BasePresenter<AccountContract.Model, AccountContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson
    /**
     * Farms arrive as a JSON string and are parsed here with Gson instead of arriving as typed
     * objects.
     */
    fun getServiceFarm(builds: List<String>? = null) {
        val d1 = mModel.fetchAccountNames(builds)
        val s1 = object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                // An empty body and the literal text null both reach the view as a null list.
                if (t.isEmpty() || t=="null") {
                    mRootView.showFarms(null)
                } else {
                    try {
                        val d =
                            mGson.fromJson<List<ServiceFarm>>(t,object : TypeToken<List<ServiceFarm>>() {}.type)
                        mRootView.showFarms(d)
                    } catch (e: Exception) {
                        mRootView.showFarms(null)
                    }
                }
            }
        }
        d1.subscribeWithLoading(mRootView,s1)
    }

    /**
     * 获取分页信息
     * @param currentPage 当前第几页
     * @param pageSize    分页大小
     */
    fun loadAccountRecordPage(currentPage: Int, pageSize: Int,keyword:String? = null, conditions: List<String>? = null, orders: List<String>? = null) {
        val d = mModel.fetchAccountPage(currentPage, pageSize, keyword, conditions,orders)
        val s = object : ErrorHandleSubscriber<BasePageResponse<AccountRecord>>(mErrorHandler) {
            override fun onNext(t: BasePageResponse<AccountRecord>) {
                mRootView.showRecordPage(t)
            }

            // The inherited error handling runs first, then the list is cleared so that stale rows
            // are not left on screen.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.resetList()
            }
        }
        d.subscribeWithLifecycle(mRootView,s)
    }

    fun loadFarmTaxPage(currentPage: Int, pageSize: Int,orders: List<String>?) {
        val d = mModel.fetchFarmTaxPage(currentPage, pageSize, orders)
        val s = object : ErrorHandleSubscriber<BasePageResponse<FarmTaxView>>(mErrorHandler) {
            override fun onNext(t: BasePageResponse<FarmTaxView>) {
                mRootView.showFarmTaxPage(t)
            }
        }
        d.subscribeWithLoading(mRootView,s)
    }

    fun saveMasterTable(masterTableInfo: HashMap<String, String>,type: Int, images: List<String>) {
        val d = mModel.deleteAccountRecords(masterTableInfo)
        val s = object : ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(t: Int) {
                // Image removal runs before the view update, and only after the server emits a
                // result.
                uploadImages(images)
                mRootView.updatePage(t,type)
            }

        }
        d.subscribeWithLoading(mRootView,s)
    }

    /**
     * ApiHelperUtil.stripUrlHost removes the host from each URL and the remaining path goes to
     * OssUtil.deleteObjectSilently. An empty list does nothing.
     */
    fun uploadImages(images: List<String>) {
        images.forEach {
            OssUtil.deleteObjectSilently( ApiHelperUtil.stripUrlHost(it))
        }
    }

    fun loadGroupSums(conditions: List<String>?,recordType:Int) {
        // The record-type filter always comes first. For example, recordType 2 gives
        // "account_record.account_record_type".eq(2), followed by any caller conditions in their
        // given order.
        val preList = arrayListOf("\"account_record.account_record_type\".eq(${recordType})")
        if (conditions!=null) {
            preList.addAll(conditions)
        }
        val d = mModel.fetchGroupFuncs("sum(account_record_detail.account_funds)", "account_record",preList)
        val s = object : ErrorHandleSubscriber<List<GroupFunc>>(mErrorHandler) {
            override fun onNext(t: List<GroupFunc>) {
                // Type 1 results go to showFuncGroups and every other type goes to
                // showSubFuncGroups.
                if (recordType!=1) {
                    mRootView.showSubFuncGroups(t)
                } else {
                    mRootView.showFuncGroups(t)
                }
            }

        }
        d.subscribeWithLoading(mRootView,s)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
