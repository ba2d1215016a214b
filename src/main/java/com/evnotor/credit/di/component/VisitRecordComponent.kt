/*
 * Dagger component joining VisitRecordModule with AppComponent's bindings, under activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.VisitRecordModule
import com.evnotor.credit.mvp.ui.activity.VisitRecordActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(VisitRecordModule::class), dependencies = arrayOf(AppComponent::class))
interface VisitRecordComponent {
    /**
     * Fills the activity's injected fields; call this before any of them is read.
     */
    fun inject(activity: VisitRecordActivity)
}
