/*
 * Dagger component for the credit-rating fragment: CreditModule plus AppComponent's bindings,
 * under fragment scope rather than activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.evnotor.credit.di.module.CreditModule
import com.evnotor.credit.mvp.ui.fragment.CreditFragment
import dagger.Component

/**
 * 信用评级的Component
 */
@FragmentScope
@Component(modules = arrayOf(CreditModule::class), dependencies = arrayOf(AppComponent::class))
interface CreditComponent {
    /**
     * Fills the fragment's injected fields; call before using them.
     */
    fun inject(creditFragment: CreditFragment)
}
