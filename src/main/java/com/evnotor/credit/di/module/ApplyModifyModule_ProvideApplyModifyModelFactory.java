/*
 * Adapts the module's model binding to a provider. get() goes through provideModel(), which takes
 * an ApplyModifyModel from modelProvider and lets the module's provideModel turn it into the
 * contract type. The module and provider never change after construction.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ApplyModifyContract;
import com.evnotor.credit.mvp.model.ApplyModifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyModifyModule_ProvideApplyModifyModelFactory implements Factory {

    /**
     * Untyped entry point. It returns exactly what provideModel() returns and keeps no copy.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final ApplyModifyModule module;
    /**
     * Asked for a fresh value on every call, so sharing of model instances is decided by this
     * provider.
     */
    private final Provider<ApplyModifyModel> modelProvider;

    public ApplyModifyModule_ProvideApplyModifyModelFactory(ApplyModifyModule module, Provider<ApplyModifyModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public ApplyModifyContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static ApplyModifyContract.Model provideModelFromProvider(ApplyModifyModule module, Provider<ApplyModifyModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static ApplyModifyModule_ProvideApplyModifyModelFactory create(ApplyModifyModule module, Provider<ApplyModifyModel> modelProvider) {
        return new ApplyModifyModule_ProvideApplyModifyModelFactory(module, modelProvider);
    }

    /**
     * A null from the module's provideModel becomes a NullPointerException with this message
     * rather than a null result.
     */
    public static ApplyModifyContract.Model checkedProvideModel(ApplyModifyModule instance, ApplyModifyModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
