/*
 * Dagger component that joins AccountAuthModule with bindings from the app-wide AppComponent,
 * scoped to one activity.
 */
package com.evnotor.credit.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.di.module.AccountAuthModule
import com.evnotor.credit.mvp.ui.activity.AccountAuthActivity
import dagger.Component

/**
 * 银行帐号授权的Component
 */
@ActivityScope
@Component(modules = arrayOf(AccountAuthModule::class), dependencies = arrayOf(AppComponent::class))
interface AccountAuthComponent {
    /**
     * Sets the activity's injected fields; call this before reading them.
     */
    fun inject(activity: AccountAuthActivity)
}
