/*
 * Turns the module's model binding into a provider. get() calls provideModel(), which fetches an
 * IncreaseModel from modelProvider and passes it through the module's provideModel. The module and
 * provider are set once in the constructor and reused on every call.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.IncreaseContract;
import com.evnotor.credit.mvp.model.IncreaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncreaseModule_ProvideIncreaseModelFactory implements Factory {

    /**
     * Untyped entry point. Nothing is cached, so each call repeats the whole lookup.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final IncreaseModule module;
    /**
     * Queried anew on each provideModel() call, so whether instances are shared depends on this
     * provider.
     */
    private final Provider<IncreaseModel> modelProvider;

    public IncreaseModule_ProvideIncreaseModelFactory(IncreaseModule module, Provider<IncreaseModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public IncreaseContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static IncreaseContract.Model provideModelFromProvider(IncreaseModule module, Provider<IncreaseModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static IncreaseModule_ProvideIncreaseModelFactory create(IncreaseModule module, Provider<IncreaseModel> modelProvider) {
        return new IncreaseModule_ProvideIncreaseModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null.
     */
    public static IncreaseContract.Model checkedProvideModel(IncreaseModule instance, IncreaseModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
