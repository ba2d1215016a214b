/*
 * Supplies ServiceDetailContract's view and model plus an RxPermissions built from the view's host
 * activity; all three are ActivityScope, so each is created once per component.
 */
package com.evnotor.account.di.module

import com.jess.arms.di.scope.ActivityScope
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evnotor.account.mvp.contract.ServiceDetailContract
import com.evnotor.account.mvp.model.ServiceDetailModel
import dagger.Module
import dagger.Provides

@Module
class ServiceDetailModule(private val view: ServiceDetailContract.View) {
    @ActivityScope
    @Provides
    fun getView(): ServiceDetailContract.View = view

    /**
     * Dagger supplies the ServiceDetailModel argument and this method hands it out typed as the
     * Model interface.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: ServiceDetailModel): ServiceDetailContract.Model = model

    /**
     * Needs view.getHostActivity() at provision time, so the view must already have its activity.
     */
    @ActivityScope
    @Provides
    fun provideRxPermissions(): RxPermissions = RxPermissions(view.getHostActivity())
}
