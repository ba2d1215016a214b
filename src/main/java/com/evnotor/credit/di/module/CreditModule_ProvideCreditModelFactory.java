/*
 * Adapts the module's model binding to a provider. get() goes through provideModel(), which takes
 * a CreditModel from modelProvider and lets the module's provideModel turn it into the contract
 * type. Both fields stay fixed after construction.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.CreditContract;
import com.evnotor.credit.mvp.model.CreditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditModule_ProvideCreditModelFactory implements Factory {

    /**
     * Untyped entry point. It returns exactly what provideModel() returns and keeps no copy.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final CreditModule module;
    /**
     * Asked for a fresh value on every call, so this provider decides sharing.
     */
    private final Provider<CreditModel> modelProvider;

    public CreditModule_ProvideCreditModelFactory(CreditModule module, Provider<CreditModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public CreditContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static CreditContract.Model provideModelFromProvider(CreditModule module, Provider<CreditModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static CreditModule_ProvideCreditModelFactory create(CreditModule module, Provider<CreditModel> modelProvider) {
        return new CreditModule_ProvideCreditModelFactory(module, modelProvider);
    }

    /**
     * A null from the module's provideModel becomes a NullPointerException with this message.
     */
    public static CreditContract.Model checkedProvideModel(CreditModule instance, CreditModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
