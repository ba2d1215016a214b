/*
 * Dagger component that injects OperateAnalysisActivity from OperateAnalysisModule and what
 * AppComponent exposes; ActivityScope bindings are kept once per component instance.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.di.module.OperateAnalysisModule
import com.evnotor.account.mvp.ui.activity.OperateAnalysisActivity
import dagger.Component

@ActivityScope
@Component(modules = [OperateAnalysisModule::class], dependencies = [AppComponent::class])
interface OperateAnalysisComponent {
    fun inject(activity: OperateAnalysisActivity)
}
