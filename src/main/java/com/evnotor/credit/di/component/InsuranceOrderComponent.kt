/*
 * Dagger component for the insurance order screen: InsuranceOrderModule plus AppComponent's
 * bindings, scoped to one activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.InsuranceOrderModule
import com.evnotor.credit.mvp.ui.activity.InsuranceOrderActivity
import dagger.Component

/**
 * 保险订单的Component
 */
@ActivityScope
@Component(modules = arrayOf(InsuranceOrderModule::class), dependencies = arrayOf(AppComponent::class))
interface InsuranceOrderComponent {
    /**
     * Sets the activity's injected fields; call before they are read.
     */
    fun inject(activity: InsuranceOrderActivity)
}
