/*
 * Dagger component joining AuthPolicyModule with bindings from the app-wide AppComponent, under
 * activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.AuthPolicyModule
import com.evnotor.credit.mvp.ui.activity.AuthPolicyActivity
import dagger.Component

/**
 * 项目认证的Component
 */
@ActivityScope
@Component(modules = arrayOf(AuthPolicyModule::class), dependencies = arrayOf(AppComponent::class))
interface AuthPolicyComponent {
    /**
     * Sets the activity's injected fields; call before they are read.
     */
    fun inject(activity: AuthPolicyActivity)
}
