/*
 * Binds IncreaseContract.View to the constructor's view and IncreaseContract.Model to
 * IncreaseModel, each held once per activity-scoped Dagger component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.IncreaseContract
import com.evnotor.credit.mvp.model.IncreaseModel

import dagger.Module
import dagger.Provides

@Module
class IncreaseModule (private val view: IncreaseContract.View){

    @ActivityScope
    @Provides
    fun getView():IncreaseContract.View{
        return view;
    }

    @ActivityScope
    @Provides
    fun provideModel(model: IncreaseModel) : IncreaseContract.Model{
        return model;
    }


}
