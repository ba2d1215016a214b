/*
 * Dagger component for the form-modification screen: ApplyModifyModule plus AppComponent's
 * bindings, scoped to one activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.ApplyModifyModule
import com.evnotor.credit.mvp.ui.activity.ApplyModifyActivity
import dagger.Component

/**
 * 修改申请表单
 */
@ActivityScope
@Component(modules = arrayOf(ApplyModifyModule::class), dependencies = arrayOf(AppComponent::class))
interface ApplyModifyComponent {
    /**
     * Sets the injected fields; call this before reading them.
     */
    fun inject(activity: ApplyModifyActivity)
}
