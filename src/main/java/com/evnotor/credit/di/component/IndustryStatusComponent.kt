/*
 * Dagger component joining IndustryStatusModule with AppComponent's bindings, scoped per activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.IndustryStatusModule
import com.evnotor.credit.mvp.ui.activity.IndustryStatusActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(IndustryStatusModule::class), dependencies = arrayOf(AppComponent::class))
interface IndustryStatusComponent {
    /**
     * Sets the activity's injected fields; call this before using them.
     */
    fun inject(activity: IndustryStatusActivity)
}
