/*
 * Dagger component joining ApplyModule with the app-wide AppComponent's bindings, scoped per
 * activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.ApplyModule
import com.evnotor.credit.mvp.ui.activity.ApplyActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ApplyModule::class), dependencies = arrayOf(AppComponent::class))
interface ApplyComponent {
    /**
     * Fills the activity's injected fields; call before using them.
     */
    fun inject(activity: ApplyActivity)
}
