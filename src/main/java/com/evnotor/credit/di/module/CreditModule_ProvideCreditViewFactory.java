/*
 * Serves the module's view through a provider, always via getView() on the module given to the
 * constructor.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.CreditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditModule_ProvideCreditViewFactory implements Factory {

    /**
     * Untyped entry point. It repeats the lookup on each call rather than caching.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final CreditModule module;

    public CreditModule_ProvideCreditViewFactory(CreditModule module) {
        this.module = module;
    }

    public CreditContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static CreditContract.View provideViewFromModule(CreditModule module) {
        return checkedProvideView(module);
    }

    public static CreditModule_ProvideCreditViewFactory create(CreditModule module) {
        return new CreditModule_ProvideCreditViewFactory(module);
    }

    /**
     * Fails fast with NullPointerException and this message if getView() yields null.
     */
    public static CreditContract.View checkedProvideView(CreditModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
