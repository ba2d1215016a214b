/*
 * Dagger component that injects MerchantServiceActivity using MerchantServiceModule plus bindings
 * exposed by AppComponent. Because it is ActivityScope, each scoped provision is built once per
 * component instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.di.module.MerchantServiceModule
import com.evnotor.merchant.mvp.ui.activity.MerchantServiceActivity
import dagger.Component

@ActivityScope
@Component(
    modules = arrayOf(MerchantServiceModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface MerchantServiceComponent {
    fun inject(activity: MerchantServiceActivity)
}
