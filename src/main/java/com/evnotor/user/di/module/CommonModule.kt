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
    internal fun provideView(): CommonContract.View {
        return view
    }

    @ActivityScope
    @Provides
    internal fun provideModel(model: CommonModel): CommonContract.Model {
        return model
    }
}
