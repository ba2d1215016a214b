/*
 * Dagger component that injects OrderDetailActivity using OrderDetailModule and AppComponent's
 * exposed bindings. Because it is ActivityScope, each scoped provision is built once per component
 * instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.di.module.OrderDetailModule
import com.evnotor.merchant.mvp.ui.activity.OrderDetailActivity
import dagger.Component

@ActivityScope
@Component(
    modules = arrayOf(OrderDetailModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface OrderDetailComponent {
    fun inject(activity: OrderDetailActivity)
}
