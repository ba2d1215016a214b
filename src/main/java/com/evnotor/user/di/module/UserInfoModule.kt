/*
 * Binds UserInfoContract's View and Model and supplies a permissions helper and a loading dialog,
 * each created once per activity-scoped component and then reused.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.commonres.widgets.dialog.LoadingDialog
import com.evnotor.user.mvp.contract.UserInfoContract
import com.evnotor.user.mvp.model.UserInfoModel

import dagger.Module
import dagger.Provides

@Module
class UserInfoModule(private val view: UserInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): UserInfoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: UserInfoModel): UserInfoContract.Model {
        return model
    }

    /**
     * Needs view.getActivity() to return the hosting activity at first request, since the helper
     * is constructed from that activity.
     */
    @ActivityScope
    @Provides
    fun provideRxPermissions():RxPermissions{
        return RxPermissions(view.getActivity())
    }

    /**
     * Built by a static factory without the view, so it does not depend on the activity being
     * available.
     */
    @ActivityScope
    @Provides
    fun provideLoadingDialog():LoadingDialog{
        return LoadingDialog.newInstance()
    }
}
