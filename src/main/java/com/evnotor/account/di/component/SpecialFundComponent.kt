/*
 * Dagger component that injects SpecialFundActivity using SpecialFundModule and AppComponent; its
 * ActivityScope matches the scope on each of that module's provides methods.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.account.di.module.SpecialFundModule
import com.evnotor.account.mvp.ui.activity.SpecialFundActivity
import dagger.Component

@ActivityScope
@Component(modules = [SpecialFundModule::class], dependencies = [AppComponent::class])
interface SpecialFundComponent {
    fun inject(activity: SpecialFundActivity)
}
