/*
 * Dagger component joining AuthAccountModule with bindings from the app-wide AppComponent, under
 * activity scope.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.AuthAccountModule
import com.evnotor.credit.mvp.ui.activity.AuthAccountActivity
import dagger.Component

/**
 * 帐号申请授权的Component
 */
@ActivityScope
@Component(modules = arrayOf(AuthAccountModule::class), dependencies = arrayOf(AppComponent::class))
interface AuthAccountComponent {
    /**
     * Fills the activity's injected fields; do this before any is read.
     */
    fun inject(activity: AuthAccountActivity)
}
