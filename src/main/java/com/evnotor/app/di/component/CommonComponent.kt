/*
 * Activity-scoped Dagger component over CommonModule that depends on AppComponent; it declares no
 * inject methods.
 */
package com.evnotor.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.app.di.module.CommonModule
import dagger.Component

@ActivityScope
@Component(modules = [CommonModule::class], dependencies = [AppComponent::class])
interface CommonComponent
