/*
 * Exposes the view held by the module as a provider. Both get() and provideView() end in the
 * module's getView(), with no other input.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthAccountModule_ProvideAuthAccountViewFactory implements Factory {

    /**
     * Untyped entry point. It asks the module afresh each time and caches nothing.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final AuthAccountModule module;

    public AuthAccountModule_ProvideAuthAccountViewFactory(AuthAccountModule module) {
        this.module = module;
    }

    public AuthAccountContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static AuthAccountContract.View provideViewFromModule(AuthAccountModule module) {
        return checkedProvideView(module);
    }

    public static AuthAccountModule_ProvideAuthAccountViewFactory create(AuthAccountModule module) {
        return new AuthAccountModule_ProvideAuthAccountViewFactory(module);
    }

    /**
     * If getView() returns null, checkNotNull throws NullPointerException with this message
     * instead of returning null.
     */
    public static AuthAccountContract.View checkedProvideView(AuthAccountModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
