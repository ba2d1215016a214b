/*
 * Serves the module's view through a provider, always by calling getView() on the module given to
 * the constructor.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthLaborContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthLaborModule_ProvideAuthLaborViewFactory implements Factory {

    /**
     * Untyped entry point. It asks the module each time and caches nothing.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final AuthLaborModule module;

    public AuthLaborModule_ProvideAuthLaborViewFactory(AuthLaborModule module) {
        this.module = module;
    }

    public AuthLaborContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static AuthLaborContract.View provideViewFromModule(AuthLaborModule module) {
        return checkedProvideView(module);
    }

    public static AuthLaborModule_ProvideAuthLaborViewFactory create(AuthLaborModule module) {
        return new AuthLaborModule_ProvideAuthLaborViewFactory(module);
    }

    /**
     * A null from getView() raises NullPointerException with this message instead of being
     * returned.
     */
    public static AuthLaborContract.View checkedProvideView(AuthLaborModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
