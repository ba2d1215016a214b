/*
 * Dagger component that injects MerchantListActivity using MerchantListModule and AppComponent's
 * exposed bindings. Because it is ActivityScope, each scoped provision is built once per component
 * instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.di.module.MerchantListModule
import com.evnotor.merchant.mvp.ui.activity.MerchantListActivity
import dagger.Component

@ActivityScope
@Component(
    modules = arrayOf(MerchantListModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface MerchantListComponent {
    fun inject(activity: MerchantListActivity)
}
