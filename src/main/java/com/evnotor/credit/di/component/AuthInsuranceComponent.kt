/*
 * Dagger component for the insurance authorization screen, built from AuthInsuranceModule and
 * AppComponent's bindings, scoped per activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.AuthInsuranceModule
import com.evnotor.credit.mvp.ui.activity.AuthInsuranceActivity
import dagger.Component

/**
 * 保险投保授权界面的Component
 */
@ActivityScope
@Component(modules = arrayOf(AuthInsuranceModule::class), dependencies = arrayOf(AppComponent::class))
interface AuthInsuranceComponent {
    /**
     * Sets the injected fields; call before they are used.
     */
    fun inject(activity: AuthInsuranceActivity)
}
