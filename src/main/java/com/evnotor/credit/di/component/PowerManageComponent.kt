/*
 * Dagger component joining PowerManageModule with AppComponent's bindings, under activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.PowerManageModule
import com.evnotor.credit.mvp.ui.activity.PowerManageActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(PowerManageModule::class), dependencies = arrayOf(AppComponent::class))
interface PowerManageComponent {
    /**
     * Fills the activity's injected fields; call before reading any of them.
     */
    fun inject(activity: PowerManageActivity)
}
