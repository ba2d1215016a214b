/*
 * Submits insurance orders, loads pages of orders, and fetches lists of insurance agencies and
 * insurance types for an insurance screen. Submit and page calls cast the model's result directly,
 * while the agency and type calls receive a raw JSON String and parse it with Gson, falling back
 * to an empty list on empty, literal null or unparsable input. getInsuranceType carries the
 * caller's isEdit flag through to the view untouched, so each showInsuranceTypes call carries the
 * flag of the request that produced it. Every stream is subscribed with subscribeWithLoading and
 * built on the injected mErrorHandler.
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
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.InsuranceAgency
import com.evnotor.credit.http.entity.InsuranceOrder
import com.evnotor.credit.http.entity.InsuranceType
import com.evnotor.credit.mvp.contract.AuthInsuranceContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AuthInsurancePresenter @Inject
constructor(model: AuthInsuranceContract.Model, rootView: AuthInsuranceContract.View)
    : BasePresenter<AuthInsuranceContract.Model, AuthInsuranceContract.View>(model, rootView) {
    // Every subscriber below is constructed with this field, so it must be injected before any
    // method runs or the lateinit access throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 提交保险订单
     */
    fun submitInsuranceData(data: HashMap<String, Any>) {
        // On success the String result is passed to showErrorMessage; failures are left to
        // mErrorHandler because onError is not overridden.
        mModel.submitInsuranceOrder(data)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleSubmitResult(t)
                    }

                    private fun handleSubmitResult(t: Any) {
                        mRootView.showErrorMessage(t as String)
                    }
                })
    }

    /**
     * 按 id 提交保险订单
     */
    fun submitInsuranceOrder(id: String, data: HashMap<String, Any>) {
        // Differs from submitInsuranceData by taking an id, calling submitInsuranceRequest, and
        // sending the String result to showWarningMessage instead.
        mModel.submitInsuranceRequest(id, data)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleSubmitResult(t)
                    }

                    private fun handleSubmitResult(t: Any) {
                        mRootView.showWarningMessage(t as String)
                    }
                })
    }

    /**
     * 加载保险订单列表
     * @param pageIndex 页索引
     * @param pageSize 每页数量
     * @param state 订单状态
     */
    fun loadInsuranceOrders(pageIndex: Int, pageSize: Int, state: List<String>?, kind: List<String>? = null) {
        // state has no default here, unlike kind, so callers must pass it, even if only as null.
        mModel.loadInsuranceOrders(pageIndex, pageSize, state, kind)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleOrderPage(t)
                    }

                    private fun handleOrderPage(t: Any) {
                        // Only the BasePageResponse class is checked; the InsuranceOrder type
                        // argument is erased at runtime.
                        mRootView.showInsuranceOrderPage(t as BasePageResponse<InsuranceOrder>)
                    }
                })
    }

    /**
     * 加载保险机构列表
     * @param products 贷款产品列表
     * @param kinds 保险类型列表
     */
    fun getInsuranceAgency(products: List<String>? = null, kinds: List<String>? = null) {
        mModel.loadInsuranceAgencies(products, kinds)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleAgencyJson(t)
                    }

                    private fun handleAgencyJson(t: Any) {
                        val json = t as String
                        // Both the empty string and the text null skip Gson entirely; for example
                        // a body of null ends in showInsuranceAgencies with an empty list.
                        if (json.isNotEmpty() && json != "null") {
                            try {
                                val gson = Gson()
                                // The anonymous TypeToken subclass keeps the full generic type, so
                                // Gson builds InsuranceAgency objects for each element instead of
                                // generic maps.
                                val agencyListType = object : TypeToken<MutableList<InsuranceAgency>>() {}.type
                                val data: MutableList<InsuranceAgency> = gson.fromJson(json, agencyListType)
                                mRootView.showInsuranceAgencies(data)
                            } catch (e: Exception) {
                                // Malformed JSON, such as an unclosed array, throws from fromJson;
                                // the catch prints it and still gives the view an empty list, so a
                                // parse failure ends in one showInsuranceAgencies call.
                                e.printStackTrace()
                                mRootView.showInsuranceAgencies(mutableListOf())
                            }
                        } else {
                            mRootView.showInsuranceAgencies(mutableListOf())
                        }
                    }
                })
    }

    /**
     * 加载保险类型列表
     * @param products 贷款产品列表
     * @param agencies 保险机构列表
     */
    fun getInsuranceType(products: List<String>? = null, agencies: List<String>? = null, isEdit: Boolean = false) {
        // Follows the same parsing rules as getInsuranceAgency but for InsuranceType lists; isEdit
        // is never sent to the model and is only passed back with each showInsuranceTypes call.
        mModel.loadInsuranceTypesByAgency(products, agencies)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleTypeJson(t)
                    }

                    private fun handleTypeJson(t: Any) {
                        val json = t as String
                        if (json.isNotEmpty() && json != "null") {
                            try {
                                val gson = Gson()
                                val typeListType = object : TypeToken<MutableList<InsuranceType>>() {}.type
                                val data: MutableList<InsuranceType> = gson.fromJson(json, typeListType)
                                mRootView.showInsuranceTypes(data, isEdit)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mRootView.showInsuranceTypes(mutableListOf(), isEdit)
                            }
                        } else {
                            mRootView.showInsuranceTypes(mutableListOf(), isEdit)
                        }
                    }
                })
    }

    // Only delegates to BasePresenter.onDestroy.
    override fun onDestroy() {
        super.onDestroy()
    }
}
