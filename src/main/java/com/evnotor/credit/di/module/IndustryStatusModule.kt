/*
 * Provides IndustryStatusContract.View, fixed at construction, and IndustryStatusContract.Model,
 * backed by IndustryStatusModel, to an activity-scoped Dagger component.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.IndustryStatusContract
import com.evnotor.credit.mvp.model.IndustryStatusModel

import dagger.Module
import dagger.Provides

@Module
class IndustryStatusModule (private val view: IndustryStatusContract.View) {

    @ActivityScope
    @Provides
    fun getView(): IndustryStatusContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: IndustryStatusModel): IndustryStatusContract.Model {
        return model
    }
}
