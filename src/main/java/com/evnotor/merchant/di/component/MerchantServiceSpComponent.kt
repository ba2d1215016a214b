/*
 * Dagger component that injects MerchantServiceSpFragment using MerchantServiceSpModule plus
 * bindings exposed by AppComponent. Because it is FragmentScope, each scoped provision is built
 * once per component instance.
 */
package com.evnotor.merchant.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.evnotor.merchant.di.module.MerchantServiceSpModule
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceSpFragment
import dagger.Component

@FragmentScope
@Component(
    modules = arrayOf(MerchantServiceSpModule::class),
    dependencies = arrayOf(AppComponent::class)
)
interface MerchantServiceSpComponent {
    fun inject(fragment: MerchantServiceSpFragment)
}
