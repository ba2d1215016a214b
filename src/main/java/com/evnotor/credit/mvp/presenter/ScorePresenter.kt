/*
 * Drives a scoring screen: it loads organisation classes, farm categories and per-user farm
 * products from the model, shows them on the view, and submits a filled-in score map. All four
 * calls subscribe through subscribeWithLoading with mRootView. The two category loads receive
 * typed lists from the model, while getFarmAllProduct receives JSON text and decodes it with Gson.
 * getOrgClass and getFarmCategory override onError, so their failures set the view's refresh or
 * empty state rather than going to mErrorHandler.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.entity.FarmCategory
import com.evnotor.commonsdk.http.entity.OrgClass
import com.evnotor.credit.http.entity.FarmAllProduct
import com.evnotor.credit.mvp.contract.ScoreContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ScorePresenter @Inject constructor(model: ScoreContract.Model, rootView: ScoreContract.View)
    : BasePresenter<ScoreContract.Model, ScoreContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /**
     * type is passed to loadOrgClasses unchanged, and on success the list goes to the view as
     * received, even when it is empty.
     */
    fun getOrgClass(type: Int) {
        mModel.loadOrgClasses(type)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<List<OrgClass>>(mErrorHandler) {
                    override fun onNext(t: List<OrgClass>) {
                        mRootView.showOrgClasses(t)
                    }

                    // Because super is not called, the error is not passed to mErrorHandler; the
                    // view is asked to refresh instead.
                    override fun onError(t: Throwable) {
                        mRootView.showScoreRefresh()
                    }
                })
    }

    fun getFarmCategory(id: String, type: Int) {
        mModel.loadFarmCategories(id, type)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<List<FarmCategory>>(mErrorHandler) {
                    override fun onNext(t: List<FarmCategory>) {
                        // An empty result, for example loadFarmCategories emitting [], shows the
                        // same empty state as a failure does.
                        if (t.size > 0) {
                            mRootView.showFarmCategories(t)
                        } else {
                            mRootView.showScoreEmpty()
                        }
                    }

                    override fun onError(t: Throwable) {
                        mRootView.showScoreEmpty()
                    }
                })
    }

    fun getFarmAllProduct(user_ids: List<String>?, org_ids: List<String>? = null) {
        mModel.loadScoreItems(user_ids, org_ids)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // Empty text, the text "null" or malformed JSON give the view an empty
                        // list instead of a parse result.
                        if (!t.isNullOrEmpty() && t != "null") {
                            try {
                                val data = Gson().fromJson<MutableList<FarmAllProduct>>(t, object : TypeToken<List<FarmAllProduct>>() {}.type)
                                mRootView.showFarmProducts(data)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mRootView.showFarmProducts(mutableListOf())
                            }
                        } else {
                            mRootView.showFarmProducts(mutableListOf())
                        }
                    }
                })
    }

    /**
     * The score map goes to the model unchanged, and the reply text is shown without parsing.
     */
    fun submitScore(data: HashMap<String, Any>) {
        mModel.submitScore(data)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        mRootView.showErrorMessage(t)
                    }
                })
    }
}
