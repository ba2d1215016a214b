/*
 * Binds SettingContract's View to the instance passed in at construction and its Model to the
 * SettingModel Dagger supplies, both cached per component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.SettingContract
import com.evnotor.user.mvp.model.SettingModel

import dagger.Module
import dagger.Provides

@Module
class SettingModule(private val view: SettingContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): SettingContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: SettingModel): SettingContract.Model {
        return model
    }
}
