/*
 * Exposes the view held by the module as a provider. Both get() and provideView() end in the
 * module's getView(), with no other input.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AccountAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountAuthModule_ProvideAccountAuthViewFactory implements Factory {

    /**
     * Untyped entry point. It asks the module afresh each time and caches nothing.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final AccountAuthModule module;

    public AccountAuthModule_ProvideAccountAuthViewFactory(AccountAuthModule module) {
        this.module = module;
    }

    public AccountAuthContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static AccountAuthContract.View provideViewFromModule(AccountAuthModule module) {
        return checkedProvideView(module);
    }

    public static AccountAuthModule_ProvideAccountAuthViewFactory create(AccountAuthModule module) {
        return new AccountAuthModule_ProvideAccountAuthViewFactory(module);
    }

    /**
     * If getView() returns null, checkNotNull throws NullPointerException with this message
     * instead of returning null.
     */
    public static AccountAuthContract.View checkedProvideView(AccountAuthModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
