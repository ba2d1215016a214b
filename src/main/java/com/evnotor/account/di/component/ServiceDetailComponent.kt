/*
 * Dagger component for ServiceDetailActivity; through ServiceDetailModule it also supplies
 * RxPermissions, created once per component because that binding is ActivityScope.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.di.module.ServiceDetailModule
import com.evnotor.account.mvp.ui.activity.ServiceDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [ServiceDetailModule::class], dependencies = [AppComponent::class])
interface ServiceDetailComponent {
    fun inject(activity: ServiceDetailActivity)
}
