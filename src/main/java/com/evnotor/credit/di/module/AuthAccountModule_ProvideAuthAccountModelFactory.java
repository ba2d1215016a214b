/*
 * Turns the module's model binding into a provider. get() calls provideModel(), which fetches an
 * AuthAccountModel from modelProvider and passes it through the module's provideModel. The module
 * and provider are set once in the constructor and reused on every call.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthAccountContract;
import com.evnotor.credit.mvp.model.AuthAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthAccountModule_ProvideAuthAccountModelFactory implements Factory {

    /**
     * Untyped entry point. Nothing is cached, so each call repeats the whole lookup.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final AuthAccountModule module;
    /**
     * Queried anew on each provideModel() call, so whether instances are shared depends on this
     * provider.
     */
    private final Provider<AuthAccountModel> modelProvider;

    public AuthAccountModule_ProvideAuthAccountModelFactory(AuthAccountModule module, Provider<AuthAccountModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public AuthAccountContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static AuthAccountContract.Model provideModelFromProvider(AuthAccountModule module, Provider<AuthAccountModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static AuthAccountModule_ProvideAuthAccountModelFactory create(AuthAccountModule module, Provider<AuthAccountModel> modelProvider) {
        return new AuthAccountModule_ProvideAuthAccountModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null, so a null model
     * is never handed out.
     */
    public static AuthAccountContract.Model checkedProvideModel(AuthAccountModule instance, AuthAccountModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
