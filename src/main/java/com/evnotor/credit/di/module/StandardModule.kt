/*
 * Provides StandardContract.View, fixed when the module is created, and StandardModel as
 * StandardContract.Model, scoped to one activity component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.StandardContract
import com.evnotor.credit.mvp.model.StandardModel

import dagger.Module
import dagger.Provides

@Module
class StandardModule (private val view: StandardContract.View){

    @ActivityScope
    @Provides
    fun getView(): StandardContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: StandardModel): StandardContract.Model {
        return model
    }
}
