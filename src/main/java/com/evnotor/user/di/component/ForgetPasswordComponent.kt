/*
 * Builds an activity-scoped Dagger graph from ForgetPasswordModule plus what AppComponent exports,
 * and fills the @Inject members of the ForgetPasswordActivity passed to inject.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.ForgetPasswordModule
import com.evnotor.user.mvp.ui.activity.ForgetPasswordActivity

import dagger.Component

@ActivityScope
@Component(modules = [ForgetPasswordModule::class],dependencies = [AppComponent::class])
interface ForgetPasswordComponent {
    fun inject(forgetPasswordActivity: ForgetPasswordActivity)
}
