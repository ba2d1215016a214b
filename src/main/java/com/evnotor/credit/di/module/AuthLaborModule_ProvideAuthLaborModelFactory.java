/*
 * Wraps the module's model binding in a provider. get() calls provideModel(), which fetches an
 * AuthLaborModel from modelProvider and passes it to the module's provideModel. Both fields are
 * fixed at construction and shared by all calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthLaborContract;
import com.evnotor.credit.mvp.model.AuthLaborModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthLaborModule_ProvideAuthLaborModelFactory implements Factory {

    /**
     * Untyped entry point. Each call runs the full chain again with no caching.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final AuthLaborModule module;
    /**
     * Consulted once per provideModel() call, so instance sharing depends on this provider.
     */
    private final Provider<AuthLaborModel> modelProvider;

    public AuthLaborModule_ProvideAuthLaborModelFactory(AuthLaborModule module, Provider<AuthLaborModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public AuthLaborContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static AuthLaborContract.Model provideModelFromProvider(AuthLaborModule module, Provider<AuthLaborModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static AuthLaborModule_ProvideAuthLaborModelFactory create(AuthLaborModule module, Provider<AuthLaborModel> modelProvider) {
        return new AuthLaborModule_ProvideAuthLaborModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null, so callers never
     * receive null.
     */
    public static AuthLaborContract.Model checkedProvideModel(AuthLaborModule instance, AuthLaborModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
