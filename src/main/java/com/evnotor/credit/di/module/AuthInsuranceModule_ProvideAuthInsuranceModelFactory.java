/*
 * Adapts the module's model binding to a provider. get() goes through provideModel(), which takes
 * an AuthInsuranceModel from modelProvider and lets the module's provideModel turn it into the
 * contract type. The module and provider never change after construction.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthInsuranceContract;
import com.evnotor.credit.mvp.model.AuthInsuranceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInsuranceModule_ProvideAuthInsuranceModelFactory implements Factory {

    /**
     * Untyped entry point. It returns exactly what provideModel() returns and keeps no copy.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final AuthInsuranceModule module;
    /**
     * Asked for a fresh value on every call, so sharing of model instances is decided by this
     * provider, not by this factory.
     */
    private final Provider<AuthInsuranceModel> modelProvider;

    public AuthInsuranceModule_ProvideAuthInsuranceModelFactory(AuthInsuranceModule module, Provider<AuthInsuranceModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public AuthInsuranceContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static AuthInsuranceContract.Model provideModelFromProvider(AuthInsuranceModule module, Provider<AuthInsuranceModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static AuthInsuranceModule_ProvideAuthInsuranceModelFactory create(AuthInsuranceModule module, Provider<AuthInsuranceModel> modelProvider) {
        return new AuthInsuranceModule_ProvideAuthInsuranceModelFactory(module, modelProvider);
    }

    /**
     * A null from the module's provideModel becomes a NullPointerException with this message
     * rather than a null result.
     */
    public static AuthInsuranceContract.Model checkedProvideModel(AuthInsuranceModule instance, AuthInsuranceModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
