/*
 * Dagger component joining PolicyCapitalModule with bindings from the app-wide AppComponent, under
 * activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.PolicyCapitalModule
import com.evnotor.credit.mvp.ui.activity.PolicyCapitalActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PolicyCapitalModule::class), dependencies = arrayOf(AppComponent::class))
interface PolicyCapitalComponent {
    /**
     * Fills the activity's injected fields; call before they are read.
     */
    fun inject(activity: PolicyCapitalActivity)
}
