/*
 * Saves a service detail. The Model posts a map of arbitrary values and emits an Int status for
 * onSaveStatus. The View also exposes its host Activity and can close itself.
 */
package com.evnotor.account.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import java.util.HashMap

interface ServiceDetailContract {
    interface Model : IModel {
        fun saveServiceDetail(queryParams: HashMap<String, Any>): Observable<Int>
    }
    interface View : IView {
        fun getHostActivity(): Activity
        fun onSaveStatus(data: Int)
        fun closeDetail()
    }
}
