/*
 * Pairs the View given at construction with ApplyModel, which is bound as ApplyContract.Model, for
 * Dagger.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.ApplyContract
import com.evnotor.credit.mvp.model.ApplyModel

import dagger.Module
import dagger.Provides

@Module
class ApplyModule (private val view: ApplyContract.View) {

    @ActivityScope
    @Provides
    fun getView(): ApplyContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: ApplyModel): ApplyContract.Model {
        return model
    }
}
