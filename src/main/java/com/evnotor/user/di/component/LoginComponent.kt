/*
 * Combines LoginModule with AppComponent's exported bindings into an activity-scoped graph whose
 * inject call populates a LoginActivity's @Inject members.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.LoginModule
import com.evnotor.user.mvp.ui.activity.LoginActivity

import dagger.Component

@ActivityScope
@Component(modules = [LoginModule::class],dependencies = [AppComponent::class])
interface LoginComponent {
    fun inject(loginActivity: LoginActivity)
}
