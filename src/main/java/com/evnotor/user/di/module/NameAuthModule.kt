/*
 * Binds NameAuthContract's View and Model and also builds a permissions helper and a loading
 * dialog for the activity, each cached once per activity-scoped component.
 */
package com.evnotor.user.di.module

import android.content.Context

import com.jess.arms.di.scope.ActivityScope
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.commonres.widgets.dialog.LoadingDialog2
import com.evnotor.user.mvp.contract.NameAuthContract
import com.evnotor.user.mvp.model.NameAuthModel

import dagger.Module
import dagger.Provides

@Module
class NameAuthModule(private val view: NameAuthContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): NameAuthContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: NameAuthModel): NameAuthContract.Model {
        return model
    }

    /**
     * Built from the view's activity, so view.getActivity() must already return the hosting
     * activity when this is first requested.
     */
    @ActivityScope
    @Provides
    fun provideRxPermissions(): RxPermissions {
        return RxPermissions(view.getActivity())
    }

    /**
     * The activity is cast to Context for the dialog builder, and the scope shares one dialog
     * across all injection points in the component.
     */
    @ActivityScope
    @Provides
    fun provideLoadingDialog(): LoadingDialog2 {
        return LoadingDialog2.Builder(view.getActivity() as Context).build()
    }
}
