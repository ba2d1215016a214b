/*
 * Dagger component joining FinancePolicyModule with the app-wide AppComponent's bindings, scoped
 * to one activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.FinancePolicyModule
import com.evnotor.credit.mvp.ui.activity.FinancePolicyActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(FinancePolicyModule::class), dependencies = arrayOf(AppComponent::class))
interface FinancePolicyComponent {
    /**
     * Sets the injected fields; call this before reading them.
     */
    fun inject(activity: FinancePolicyActivity)
}
