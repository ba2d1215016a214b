/*
 * Dagger component for the insurance type screen, joining InsuranceTypeModule with AppComponent's
 * bindings under activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.InsuranceTypeModule
import com.evnotor.credit.mvp.ui.activity.InsuranceTypeActivity
import dagger.Component

/**
 * 保险类型的Component
 */
@ActivityScope
@Component(modules = arrayOf(InsuranceTypeModule::class), dependencies = arrayOf(AppComponent::class))
interface InsuranceTypeComponent {
    /**
     * Fills the injected fields; call this before using them.
     */
    fun inject(activity: InsuranceTypeActivity)
}
