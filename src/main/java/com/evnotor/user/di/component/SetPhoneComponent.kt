/*
 * Activity-scoped Dagger component over SetPhoneModule and AppComponent; its inject method fills
 * the @Inject members of the given SetPhoneActivity.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.SetPhoneModule
import com.evnotor.user.mvp.ui.activity.SetPhoneActivity

import dagger.Component

@ActivityScope
@Component(modules = [SetPhoneModule::class],dependencies = [AppComponent::class])
interface SetPhoneComponent {
    fun inject(setPhoneActivity: SetPhoneActivity)
}
