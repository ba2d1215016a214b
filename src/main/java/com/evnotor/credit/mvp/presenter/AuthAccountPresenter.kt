/*
 * Fetches one page of account service records from AuthAccountContract.Model, filtered by optional
 * state, kind and keyword, and passes it to the view as a BasePageResponse of AccountServiceBean.
 * The page number and filters come entirely from the caller, so the presenter tracks no current
 * page between calls.
 */
package com.evnotor.credit.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.evnotor.commonsdk.ext.subscribeWithLoading
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.AccountServiceBean
import com.evnotor.credit.mvp.contract.AuthAccountContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AuthAccountPresenter @Inject
constructor(model: AuthAccountContract.Model, rootView: AuthAccountContract.View)
    : BasePresenter<AuthAccountContract.Model, AuthAccountContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 加载账户服务分页数据
     * @param pageIndex 页索引
     * @param pageSize 每页数量
     * @param state 状态
     */
    fun loadAccountServices(pageIndex: Int, pageSize: Int, state: List<String>? = null, kind: List<String>? = null, keyword: String? = null) {
        // Null filters are forwarded as null; pageIndex and pageSize reach the model unchanged, so
        // the caller decides the paging base.
        mModel.loadAccountPage(pageIndex, pageSize, state, kind, keyword)
                .subscribeWithLoading(mRootView, object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        handleAccountPage(t)
                    }

                    private fun handleAccountPage(t: Any) {
                        mRootView.showAccountPage(t as BasePageResponse<AccountServiceBean>)
                    }

                    // super.onError runs first so mErrorHandler still handles the failure, and
                    // only then is the view told through showAccountRefresh.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.showAccountRefresh()
                    }
                })
    }

    // Only delegates to BasePresenter.onDestroy.
    override fun onDestroy() {
        super.onDestroy()
    }
}
