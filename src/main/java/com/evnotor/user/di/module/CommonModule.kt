/*
 * Binds CommonContract's View to the instance given to the constructor and its Model to the
 * CommonModel Dagger supplies, each cached per activity-scoped component.
 */
package com.evnotor.user.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.user.mvp.contract.CommonContract
import com.evnotor.user.mvp.model.CommonModel

import dagger.Module
import dagger.Provides

@Module
class CommonModule(private val view: CommonContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): CommonContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: CommonModel): CommonContract.Model {
        return model
    }
}
