/*
 * Declares the activity-scoped component that injects InsuranceDetailActivity, using
 * AppComponent's shared objects and InsuranceDetailModule's bindings.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.InsuranceDetailModule
import com.evnotor.credit.mvp.ui.activity.InsuranceDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(InsuranceDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface InsuranceDetailComponent {
    fun inject(activity: InsuranceDetailActivity)
}
