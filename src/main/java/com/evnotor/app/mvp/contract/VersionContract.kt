package com.evnotor.app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.UpdateInfo
import io.reactivex.Observable

/**
 * Contract for the version check: the view shows update info and reacts to the install permission
 * result.
 */
interface VersionContract {
    interface View : IView {
        fun showUpdateInfo(updateInfo: UpdateInfo)

        /** Called once the install permission is granted, with the request code to install under. */
        fun onPermissionResult(i: Int)

        fun showInstallPermissionDenied()
    }

    interface Model : IModel {
        fun loadUpdateInfo(): Observable<BasePageResponse<UpdateInfo>>
    }
}
