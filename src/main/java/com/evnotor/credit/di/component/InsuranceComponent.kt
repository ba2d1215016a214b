/*
 * Dagger component for the insurance help screen, joining InsuranceModule with AppComponent's
 * bindings under activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.InsuranceModule
import com.evnotor.credit.mvp.ui.activity.InsuranceActivity
import dagger.Component

/**
 * 保险求助界面的Component
 */
@ActivityScope
@Component(modules = arrayOf(InsuranceModule::class), dependencies = arrayOf(AppComponent::class))
interface InsuranceComponent {
    /**
     * Fills the injected fields; call before reading them.
     */
    fun inject(activity: InsuranceActivity)
}
