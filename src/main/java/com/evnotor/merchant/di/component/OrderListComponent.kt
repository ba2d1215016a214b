/*
 * Dagger component that injects OrderListActivity using OrderListModule and AppComponent's exposed
 * bindings. Because it is ActivityScope, each scoped provision is built once per component
 * instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.di.module.OrderListModule
import com.evnotor.merchant.mvp.ui.activity.OrderListActivity
import dagger.Component

@ActivityScope
@Component(
    modules = arrayOf(OrderListModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface OrderListComponent {
    fun inject(activity: OrderListActivity)
}
