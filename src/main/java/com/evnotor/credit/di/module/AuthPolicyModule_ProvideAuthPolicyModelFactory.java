/*
 * Turns the module's model binding into a provider. get() calls provideModel(), which fetches an
 * AuthPolicyModel from modelProvider and passes it through the module's provideModel. The module
 * and provider are set once in the constructor and reused on every call.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthPolicyContract;
import com.evnotor.credit.mvp.model.AuthPolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPolicyModule_ProvideAuthPolicyModelFactory implements Factory {

    /**
     * Untyped entry point. Nothing is cached, so each call repeats the whole lookup.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final AuthPolicyModule module;
    /**
     * Queried anew on each provideModel() call, so whether instances are shared depends on this
     * provider.
     */
    private final Provider<AuthPolicyModel> modelProvider;

    public AuthPolicyModule_ProvideAuthPolicyModelFactory(AuthPolicyModule module, Provider<AuthPolicyModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public AuthPolicyContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static AuthPolicyContract.Model provideModelFromProvider(AuthPolicyModule module, Provider<AuthPolicyModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static AuthPolicyModule_ProvideAuthPolicyModelFactory create(AuthPolicyModule module, Provider<AuthPolicyModel> modelProvider) {
        return new AuthPolicyModule_ProvideAuthPolicyModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null, so a null model
     * is never handed out.
     */
    public static AuthPolicyContract.Model checkedProvideModel(AuthPolicyModule instance, AuthPolicyModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
