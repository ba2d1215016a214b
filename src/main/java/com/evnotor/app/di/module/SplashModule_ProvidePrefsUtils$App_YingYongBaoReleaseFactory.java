/*
 * Makes PrefsUtil.Companion injectable. Each get() takes it from SplashModule.providePrefsUtils
 * and throws a NullPointerException with the fixed message if it is null.
 */
package com.evnotor.app.di.module;

import com.evnotor.commonsdk.utils.PrefsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvidePrefsUtils$App_YingYongBaoReleaseFactory implements Factory<PrefsUtil.Companion> {
    private final SplashModule module;

    public SplashModule_ProvidePrefsUtils$App_YingYongBaoReleaseFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public PrefsUtil.Companion get() {
        return providePrefsUtils(module);
    }

    public static PrefsUtil.Companion providePrefsUtils(SplashModule module) {
        return validatePrefsUtils(module);
    }

    public static SplashModule_ProvidePrefsUtils$App_YingYongBaoReleaseFactory create(SplashModule module) {
        return new SplashModule_ProvidePrefsUtils$App_YingYongBaoReleaseFactory(module);
    }

    /**
     * This class adds no caching, so whether every call returns the same Companion object depends
     * on the module method.
     */
    public static PrefsUtil.Companion validatePrefsUtils(SplashModule module) {
        return Preconditions.checkNotNull(module.providePrefsUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
