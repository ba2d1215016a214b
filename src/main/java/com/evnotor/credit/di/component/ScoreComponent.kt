/*
 * Dagger component for the credit-rating view screen: ScoreModule plus AppComponent's bindings,
 * under activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.ScoreModule
import com.evnotor.credit.mvp.ui.activity.ScoreActivity
import dagger.Component

/**
 * 信用评级查看界面的Component
 */
@ActivityScope
@Component(modules = arrayOf(ScoreModule::class), dependencies = arrayOf(AppComponent::class))
interface ScoreComponent {
    /**
     * Fills the injected fields; call before reading them.
     */
    fun inject(activity: ScoreActivity)
}
