/*
 * Dagger component that injects OrderConfirmActivity using OrderConfirmModule and AppComponent's
 * exposed bindings. Because it is ActivityScope, each scoped provision is built once per component
 * instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.merchant.di.module.OrderConfirmModule
import com.evnotor.merchant.mvp.ui.activity.OrderConfirmActivity
import dagger.Component

@ActivityScope
@Component(
    modules = arrayOf(OrderConfirmModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface OrderConfirmComponent {
    fun inject(activity: OrderConfirmActivity)
}
