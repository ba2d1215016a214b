/*
 * Wraps the module's model binding in a provider. get() calls provideModel(), which fetches a
 * FinancePolicyModel from modelProvider and passes it to the module's provideModel. The module and
 * provider are fixed at construction and shared by all calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.FinancePolicyContract;
import com.evnotor.credit.mvp.model.FinancePolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinancePolicyModule_ProvideFinancePolicyModelFactory implements Factory {

    /**
     * Untyped entry point. Each call runs the full chain again with no caching.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final FinancePolicyModule module;
    /**
     * Consulted once per provideModel() call, so whether callers share one model instance depends
     * on this provider.
     */
    private final Provider<FinancePolicyModel> modelProvider;

    public FinancePolicyModule_ProvideFinancePolicyModelFactory(FinancePolicyModule module, Provider<FinancePolicyModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public FinancePolicyContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static FinancePolicyContract.Model provideModelFromProvider(FinancePolicyModule module, Provider<FinancePolicyModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static FinancePolicyModule_ProvideFinancePolicyModelFactory create(FinancePolicyModule module, Provider<FinancePolicyModel> modelProvider) {
        return new FinancePolicyModule_ProvideFinancePolicyModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null, so callers never
     * receive null.
     */
    public static FinancePolicyContract.Model checkedProvideModel(FinancePolicyModule instance, FinancePolicyModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
