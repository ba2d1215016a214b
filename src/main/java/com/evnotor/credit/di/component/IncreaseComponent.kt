/*
 * Dagger component joining IncreaseModule with bindings from the app-wide AppComponent, under
 * activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.IncreaseModule
import com.evnotor.credit.mvp.ui.activity.IncreaseActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(IncreaseModule::class), dependencies = arrayOf(AppComponent::class))
interface IncreaseComponent {
    /**
     * Fills the activity's injected fields; call before they are read.
     */
    fun inject(activity: IncreaseActivity)
}
