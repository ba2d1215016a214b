/*
 * Dagger component joining ReportModule with the app-wide AppComponent's bindings, scoped per
 * activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.ReportModule
import com.evnotor.credit.mvp.ui.activity.ReportActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(ReportModule::class), dependencies = arrayOf(AppComponent::class))
interface ReportComponent {
    /**
     * Sets the injected fields; call before they are used.
     */
    fun inject(activity: ReportActivity)
}
