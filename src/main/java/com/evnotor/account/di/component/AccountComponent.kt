/*
 * Dagger component that injects AccountFragment, combining AccountModule bindings with those
 * AppComponent exposes; scoped bindings here must be FragmentScope.
 */
package com.evnotor.account.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.evnotor.account.di.module.AccountModule
import com.evnotor.account.mvp.ui.fragment.AccountFragment
import dagger.Component

@FragmentScope
@Component(modules = [AccountModule::class], dependencies = [AppComponent::class])
interface AccountComponent {
    fun inject(fragment: AccountFragment)
}
