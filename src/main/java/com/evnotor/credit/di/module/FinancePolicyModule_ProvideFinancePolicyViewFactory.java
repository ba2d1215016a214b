/*
 * Exposes the view held by the module as a provider. Both get() and provideView() end in the
 * module's getView(), with no other input.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.FinancePolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinancePolicyModule_ProvideFinancePolicyViewFactory implements Factory {

    /**
     * Untyped entry point. It asks the module afresh each time and caches nothing.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final FinancePolicyModule module;

    public FinancePolicyModule_ProvideFinancePolicyViewFactory(FinancePolicyModule module) {
        this.module = module;
    }

    public FinancePolicyContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static FinancePolicyContract.View provideViewFromModule(FinancePolicyModule module) {
        return checkedProvideView(module);
    }

    public static FinancePolicyModule_ProvideFinancePolicyViewFactory create(FinancePolicyModule module) {
        return new FinancePolicyModule_ProvideFinancePolicyViewFactory(module);
    }

    /**
     * If getView() returns null, checkNotNull throws NullPointerException with this message
     * instead of returning null.
     */
    public static FinancePolicyContract.View checkedProvideView(FinancePolicyModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
