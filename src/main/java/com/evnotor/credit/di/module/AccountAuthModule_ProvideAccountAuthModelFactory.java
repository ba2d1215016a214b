/*
 * Turns the module's model binding into a provider. get() calls provideModel(), which fetches an
 * AccountAuthModel from modelProvider and passes it through the module's provideModel. The module
 * and provider are set once in the constructor and reused on every call.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AccountAuthContract;
import com.evnotor.credit.mvp.model.AccountAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountAuthModule_ProvideAccountAuthModelFactory implements Factory {

    /**
     * Untyped entry point. Nothing is cached here, so each call repeats the whole lookup.
     */
    @Override
    public Object get() {
        return provideModel();
    }

    private final AccountAuthModule module;
    /**
     * Queried anew on each provideModel() call, so whether instances are shared depends on this
     * provider.
     */
    private final Provider<AccountAuthModel> modelProvider;

    public AccountAuthModule_ProvideAccountAuthModelFactory(AccountAuthModule module, Provider<AccountAuthModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    public AccountAuthContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static AccountAuthContract.Model provideModelFromProvider(AccountAuthModule module, Provider<AccountAuthModel> modelProvider) {
        return checkedProvideModel(module, modelProvider.get());
    }

    public static AccountAuthModule_ProvideAccountAuthModelFactory create(AccountAuthModule module, Provider<AccountAuthModel> modelProvider) {
        return new AccountAuthModule_ProvideAccountAuthModelFactory(module, modelProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null, so a null model
     * is never handed out.
     */
    public static AccountAuthContract.Model checkedProvideModel(AccountAuthModule instance, AccountAuthModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
