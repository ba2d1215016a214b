/*
 * Dagger component for the labor authorization screen: AuthLaborModule plus AppComponent's
 * bindings, scoped to one activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.AuthLaborModule
import com.evnotor.credit.mvp.ui.activity.AuthLaborActivity
import dagger.Component

/**
 * 涉农劳务授权界面的Component
 */
@ActivityScope
@Component(modules = arrayOf(AuthLaborModule::class), dependencies = arrayOf(AppComponent::class))
interface AuthLaborComponent {
    /**
     * Fills the injected fields; call this before reading them.
     */
    fun inject(activity: AuthLaborActivity)
}
