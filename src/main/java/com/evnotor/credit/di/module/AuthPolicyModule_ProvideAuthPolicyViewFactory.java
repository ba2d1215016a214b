/*
 * Exposes the view held by the module as a provider. Both get() and provideView() end in the
 * module's getView(), with no other input.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.AuthPolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPolicyModule_ProvideAuthPolicyViewFactory implements Factory {

    /**
     * Untyped entry point. It asks the module afresh each time and caches nothing.
     */
    @Override
    public Object get() {
        return provideView();
    }

    private final AuthPolicyModule module;

    public AuthPolicyModule_ProvideAuthPolicyViewFactory(AuthPolicyModule module) {
        this.module = module;
    }

    public AuthPolicyContract.View provideView() {
        return provideViewFromModule(module);
    }

    public static AuthPolicyContract.View provideViewFromModule(AuthPolicyModule module) {
        return checkedProvideView(module);
    }

    public static AuthPolicyModule_ProvideAuthPolicyViewFactory create(AuthPolicyModule module) {
        return new AuthPolicyModule_ProvideAuthPolicyViewFactory(module);
    }

    /**
     * If getView() returns null, checkNotNull throws NullPointerException with this message
     * instead of returning null.
     */
    public static AuthPolicyContract.View checkedProvideView(AuthPolicyModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
