/*
 * Wraps the module's model binding in a provider. get() calls provideModel(), which fetches an
 * ApplyModel from modelProvider and passes it to the module's provideModel. Both fields are fixed
 * at construction.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ApplyContract;
import com.evnotor.credit.mvp.model.ApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyModule_ProvideApplyModelFactory implements Factory {

    /**
     * Untyped entry point. Each call runs the full chain again with no caching.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final ApplyModule module;
    /**
     * Consulted once per provideModel() call, so instance sharing depends on this provider.
     */
    private final Provider<ApplyModel> modelProvider;

    public ApplyModule_ProvideApplyModelFactory(ApplyModule module, Provider<ApplyModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public ApplyContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static ApplyContract.Model provideModelFromProvider(ApplyModule module, Provider<ApplyModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static ApplyModule_ProvideApplyModelFactory create(ApplyModule module, Provider<ApplyModel> modelProvider) {
        return new ApplyModule_ProvideApplyModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null.
     */
    public static ApplyContract.Model checkedProvideModel(ApplyModule instance, ApplyModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
