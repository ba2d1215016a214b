/*
 * Declares an activity-scoped Dagger component over CommonModule and AppComponent, with no inject
 * methods or exposed bindings.
 */
package com.evnotor.user.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.di.module.CommonModule

import dagger.Component

@ActivityScope
@Component(modules = [CommonModule::class],dependencies = [AppComponent::class])
interface CommonComponent{

}
