/*
 * Supplies the SplashContract.View binding by calling SplashModule.provideMainView, reached
 * through get(), provideSplashView and validateView in turn. A null result is turned into a
 * NullPointerException with the fixed message, and no instance is kept between calls.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideMainView$App_YingYongBaoReleaseFactory implements Factory<SplashContract.View> {
    private final SplashModule module;

    public SplashModule_ProvideMainView$App_YingYongBaoReleaseFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SplashContract.View get() {
        return provideSplashView(module);
    }

    public static SplashContract.View provideSplashView(SplashModule module) {
        return validateView(module);
    }

    /**
     * create only stores the module, and nothing is called on it until get().
     */
    public static SplashModule_ProvideMainView$App_YingYongBaoReleaseFactory create(SplashModule module) {
        return new SplashModule_ProvideMainView$App_YingYongBaoReleaseFactory(module);
    }

    public static SplashContract.View validateView(SplashModule module) {
        return Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
