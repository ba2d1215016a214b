/*
 * Dagger component joining PowerEditModule with the app-wide AppComponent's bindings, scoped to
 * one activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.PowerEditModule
import com.evnotor.credit.mvp.ui.activity.PowerEditActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PowerEditModule::class), dependencies = arrayOf(AppComponent::class))
interface PowerEditComponent {
    /**
     * Sets the activity's injected fields; call this before using them.
     */
    fun inject(activity: PowerEditActivity)
}
