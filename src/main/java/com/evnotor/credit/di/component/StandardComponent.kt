/*
 * Dagger component joining StandardModule with bindings from the app-wide AppComponent, scoped to
 * one activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.StandardModule
import com.evnotor.credit.mvp.ui.activity.StandardActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(StandardModule::class), dependencies = arrayOf(AppComponent::class))
interface StandardComponent {
    /**
     * Sets the activity's injected fields; call before using them.
     */
    fun inject(activity: StandardActivity)
}
