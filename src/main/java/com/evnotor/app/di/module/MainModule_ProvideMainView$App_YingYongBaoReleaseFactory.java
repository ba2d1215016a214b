/*
 * Supplies the MainContract.View binding by calling MainModule.provideMainView on each get() and
 * passing the result through Preconditions.checkNotNull. A null view causes a NullPointerException
 * with the fixed message rather than a null injection.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainView$App_YingYongBaoReleaseFactory implements Factory<MainContract.View> {
    private final MainModule module;

    public MainModule_ProvideMainView$App_YingYongBaoReleaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public MainContract.View get() {
        return provideMainView(module);
    }

    public static MainContract.View provideMainView(MainModule module) {
        return validateView(module);
    }

    /**
     * The stored module is the only state, and every get() on the returned factory shares it.
     */
    public static MainModule_ProvideMainView$App_YingYongBaoReleaseFactory create(MainModule module) {
        return new MainModule_ProvideMainView$App_YingYongBaoReleaseFactory(module);
    }

    public static MainContract.View validateView(MainModule module) {
        return Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
