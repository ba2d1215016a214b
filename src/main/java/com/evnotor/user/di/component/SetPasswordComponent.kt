/*
 * Assembles SetPasswordModule and AppComponent into one activity-scoped Dagger graph, and inject
 * writes its bindings into a SetPasswordActivity's @Inject members.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.SetPasswordModule
import com.evnotor.user.mvp.ui.activity.SetPasswordActivity

import dagger.Component

@ActivityScope
@Component(modules = [SetPasswordModule::class],dependencies = [AppComponent::class])
interface SetPasswordComponent {
    fun inject(setPasswordActivity: SetPasswordActivity)
}
