/*
 * Dagger component that injects MerchantDetailActivity using MerchantDetailModule plus bindings
 * exposed by AppComponent. Because it is ActivityScope, each scoped provision is built once per
 * component instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.di.module.MerchantDetailModule
import com.evnotor.merchant.mvp.ui.activity.MerchantDetailActivity
import dagger.Component

@ActivityScope
@Component(
    modules = arrayOf(MerchantDetailModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface MerchantDetailComponent {
    fun inject(activity: MerchantDetailActivity)
}
