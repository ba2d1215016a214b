/*
 * Maps SetPhoneContract's View to the constructor-supplied instance and its Model to the
 * SetPhoneModel Dagger provides, each cached per activity-scoped component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.SetPhoneContract
import com.evnotor.user.mvp.model.SetPhoneModel

import dagger.Module
import dagger.Provides

@Module
class SetPhoneModule(private val view: SetPhoneContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): SetPhoneContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SetPhoneModel): SetPhoneContract.Model {
        return model
    }
}
