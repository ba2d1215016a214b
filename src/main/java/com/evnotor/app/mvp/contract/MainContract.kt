package com.evnotor.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.entity.UserInfo
import io.reactivex.Observable

interface MainContract {
    interface View : IView {
        fun saveUserInfo(userInfo: UserInfo)

        /**
         * Each badge method receives a plain count. How zero is displayed is left to the
         * implementing view.
         */
        fun showPurchaseBadge(size: Int)

        fun showOrderBadge(size: Int)

        fun showUserBadge(size: Int)
    }

    interface Model : IModel {
        fun getMe(): Observable<UserInfo>

        /** How many purchase orders the farm has. */
        fun getBadgeCount(): Observable<String>

        /** How many purchase orders wait for this farm at the merchants the conditions name. */
        fun getPurchaseCount(conditions: List<String>): Observable<Int>

        /** The unread messages (the user tab and the message screen show them). */
        fun getOrderCount(): Observable<Int>
    }
}
