/*
 * Produces the VersionContract.Model binding by taking a VersionModel from modelProvider and
 * passing it to VersionModule.provideVersionModel, then null-checking the result. The constructor
 * and create only store the module and the provider, and all the work happens in get(), which
 * repeats both calls each time.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.VersionContract;
import com.evnotor.app.mvp.model.VersionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionModule_ProvideVersionModelFactory implements Factory<VersionContract.Model> {
    private final VersionModule module;
    private final Provider<VersionModel> modelProvider;

    public VersionModule_ProvideVersionModelFactory(VersionModule module, Provider<VersionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VersionContract.Model get() {
        return provideVersionModel(module, modelProvider);
    }

    /**
     * Exceptions from the provider or the module propagate unchanged. Only a null return from the
     * module is turned into a NullPointerException with the fixed message.
     */
    public static VersionContract.Model provideVersionModel(VersionModule module, Provider<VersionModel> modelProvider) {
        return validateModel(module, modelProvider.get());
    }

    public static VersionModule_ProvideVersionModelFactory create(VersionModule module, Provider<VersionModel> modelProvider) {
        return new VersionModule_ProvideVersionModelFactory(module, modelProvider);
    }

    public static VersionContract.Model validateModel(VersionModule module, VersionModel model) {
        return Preconditions.checkNotNull(module.provideVersionModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
