/*
 * Activity-scoped Dagger component built from VerifyPhoneModule and AppComponent, whose inject
 * method populates the @Inject members of a VerifyPhoneActivity.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.VerifyPhoneModule
import com.evnotor.user.mvp.ui.activity.VerifyPhoneActivity

import dagger.Component

@ActivityScope
@Component(modules = [VerifyPhoneModule::class],dependencies = [AppComponent::class])
interface VerifyPhoneComponent {
    fun inject(verifyPhoneActivity: VerifyPhoneActivity)
}
