/*
 * Lets an activity-scoped Dagger component inject ApplyModifyContract.View and
 * ApplyModifyContract.Model.
 */
package com.evnotor.credit.di.module

import com.jess.arms.di.scope.ActivityScope
import com.evnotor.credit.mvp.contract.ApplyModifyContract
import com.evnotor.credit.mvp.model.ApplyModifyModel

import dagger.Module
import dagger.Provides

@Module
class ApplyModifyModule (private val view: ApplyModifyContract.View) {

    @ActivityScope
    @Provides
    fun getView(): ApplyModifyContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: ApplyModifyModel): ApplyModifyContract.Model {
        return model
    }
}
