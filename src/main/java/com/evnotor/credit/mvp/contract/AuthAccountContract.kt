/*
 * Pages authorisable accounts: the Model fetches one BasePageResponse, and the View shows that
 * page or a refresh.
 */
package com.evnotor.credit.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.credit.http.entity.AccountServiceBean
import io.reactivex.Observable

/**
 * 授权账户契约
 */
interface AuthAccountContract {

    /**
     * pageNum and pageSize pick the page, and all three filters are nullable, so callers may omit
     * any of them.
     */
    interface Model : IModel {
        /** 账户列表 */
        fun loadAccountPage(pageNum: Int, pageSize: Int, params: List<String>?, params1: List<String>?, params2: String?): Observable<BasePageResponse<AccountServiceBean>>
    }

    interface View : IView {
        /** 账户列表 */
        fun showAccountPage(basePageResponse: BasePageResponse<AccountServiceBean>)
        /** 刷新数据 */
        fun showAccountRefresh()
    }
}
