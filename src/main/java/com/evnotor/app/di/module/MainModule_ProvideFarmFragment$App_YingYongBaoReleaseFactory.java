/*
 * Hands out the FarmFragment from MainModule.provideFarmFragment through the static
 * provideFarmFragment and validateFragment helpers, which both end in the same call. A null from
 * the module surfaces as a NullPointerException carrying the fixed message, so the module method
 * has to return a fragment.
 */
package com.evnotor.app.di.module;

import com.evnotor.farm.mvp.ui.fragment.FarmFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideFarmFragment$App_YingYongBaoReleaseFactory implements Factory<FarmFragment> {
    private final MainModule module;

    public MainModule_ProvideFarmFragment$App_YingYongBaoReleaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public FarmFragment get() {
        return provideFarmFragment(module);
    }

    public static FarmFragment provideFarmFragment(MainModule module) {
        return validateFragment(module);
    }

    public static MainModule_ProvideFarmFragment$App_YingYongBaoReleaseFactory create(MainModule module) {
        return new MainModule_ProvideFarmFragment$App_YingYongBaoReleaseFactory(module);
    }

    public static FarmFragment validateFragment(MainModule module) {
        return Preconditions.checkNotNull(module.provideFarmFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
