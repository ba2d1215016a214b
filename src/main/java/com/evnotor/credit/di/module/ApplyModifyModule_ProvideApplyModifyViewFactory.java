/*
 * Serves the module's view through a provider. Every path ends in the module's getView(), and the
 * module passed to the constructor is the only state.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ApplyModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyModifyModule_ProvideApplyModifyViewFactory implements Factory {

    /**
     * Untyped entry point. It repeats the lookup on each call rather than caching.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final ApplyModifyModule module;

    public ApplyModifyModule_ProvideApplyModifyViewFactory(ApplyModifyModule module) {
        this.module = module;
    }

    public ApplyModifyContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static ApplyModifyContract.View provideViewFromModule(ApplyModifyModule module) {
        return checkedProvideView(module);
    }

    public static ApplyModifyModule_ProvideApplyModifyViewFactory create(ApplyModifyModule module) {
        return new ApplyModifyModule_ProvideApplyModifyViewFactory(module);
    }

    /**
     * Fails fast with NullPointerException and this message if getView() yields null.
     */
    public static ApplyModifyContract.View checkedProvideView(ApplyModifyModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
