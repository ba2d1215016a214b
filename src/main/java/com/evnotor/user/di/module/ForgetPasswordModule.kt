/*
 * Supplies ForgetPasswordContract bindings to Dagger: View is the constructor-supplied instance,
 * and Model is whatever ForgetPasswordModel Dagger creates, each held once per activity-scoped
 * component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.ForgetPasswordContract
import com.evnotor.user.mvp.model.ForgetPasswordModel

import dagger.Module
import dagger.Provides

@Module
class ForgetPasswordModule(private val view: ForgetPasswordContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): ForgetPasswordContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ForgetPasswordModel): ForgetPasswordContract.Model {
        return model
    }
}
