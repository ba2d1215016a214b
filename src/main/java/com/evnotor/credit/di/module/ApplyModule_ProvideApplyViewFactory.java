/*
 * Serves the module's view through a provider, always by calling getView() on the module given to
 * the constructor.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyModule_ProvideApplyViewFactory implements Factory {

    /**
     * Untyped entry point. It asks the module each time and caches nothing.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final ApplyModule module;

    public ApplyModule_ProvideApplyViewFactory(ApplyModule module) {
        this.module = module;
    }

    public ApplyContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static ApplyContract.View provideViewFromModule(ApplyModule module) {
        return checkedProvideView(module);
    }

    public static ApplyModule_ProvideApplyViewFactory create(ApplyModule module) {
        return new ApplyModule_ProvideApplyViewFactory(module);
    }

    /**
     * A null from getView() raises NullPointerException with this message instead of being
     * returned.
     */
    public static ApplyContract.View checkedProvideView(ApplyModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
