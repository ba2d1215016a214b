/*
 * Binds RegisterContract's View to the constructor argument and its Model to the RegisterModel
 * Dagger supplies, both cached per activity-scoped component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.RegisterContract
import com.evnotor.user.mvp.model.RegisterModel

import dagger.Module
import dagger.Provides

@Module
class RegisterModule(private val view: RegisterContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): RegisterContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: RegisterModel): RegisterContract.Model {
        return model
    }
}
