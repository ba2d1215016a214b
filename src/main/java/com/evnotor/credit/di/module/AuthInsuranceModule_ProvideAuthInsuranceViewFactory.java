/*
 * Serves the module's view through a provider. Every path ends in the module's getView(), and the
 * module passed to the constructor is the only state.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthInsuranceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthInsuranceModule_ProvideAuthInsuranceViewFactory implements Factory {

    /**
     * Untyped entry point. It repeats the lookup on each call rather than caching the view.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final AuthInsuranceModule module;

    public AuthInsuranceModule_ProvideAuthInsuranceViewFactory(AuthInsuranceModule module) {
        this.module = module;
    }

    public AuthInsuranceContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static AuthInsuranceContract.View provideViewFromModule(AuthInsuranceModule module) {
        return checkedProvideView(module);
    }

    public static AuthInsuranceModule_ProvideAuthInsuranceViewFactory create(AuthInsuranceModule module) {
        return new AuthInsuranceModule_ProvideAuthInsuranceViewFactory(module);
    }

    /**
     * Fails fast with NullPointerException and this message if getView() yields null.
     */
    public static AuthInsuranceContract.View checkedProvideView(AuthInsuranceModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
