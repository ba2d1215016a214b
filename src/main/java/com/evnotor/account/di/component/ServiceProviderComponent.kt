/*
 * Dagger component that injects ServiceProviderActivity, drawing on ServiceProviderModule and
 * AppComponent's exposed bindings; its ActivityScope must match the module's scoped provides
 * methods.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.di.module.ServiceProviderModule
import com.evnotor.account.mvp.ui.activity.ServiceProviderActivity
import dagger.Component

@ActivityScope
@Component(modules = [ServiceProviderModule::class], dependencies = [AppComponent::class])
interface ServiceProviderComponent {
    fun inject(activity: ServiceProviderActivity)
}
