/*
 * Dagger component for the agricultural hall screen: MarketModule plus AppComponent's bindings,
 * scoped per activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.MarketModule
import com.evnotor.credit.mvp.ui.activity.MarketActivity
import dagger.Component

/**
 * 涉农大厅界面
 */
@ActivityScope
@Component(modules = arrayOf(MarketModule::class), dependencies = arrayOf(AppComponent::class))
interface MarketComponent {
    /**
     * Sets the injected fields; call before reading them.
     */
    fun inject(activity: MarketActivity)
}
