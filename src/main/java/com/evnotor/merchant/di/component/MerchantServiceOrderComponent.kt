/*
 * Dagger component that injects MerchantServiceOrderFragment using MerchantServiceOrderModule plus
 * bindings exposed by AppComponent. Because it is FragmentScope, each scoped provision is built
 * once per component instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.evnotor.merchant.di.module.MerchantServiceOrderModule
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceOrderFragment
import dagger.Component

@FragmentScope
@Component(
    modules = arrayOf(MerchantServiceOrderModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface MerchantServiceOrderComponent {
    fun inject(fragment: MerchantServiceOrderFragment)
}
