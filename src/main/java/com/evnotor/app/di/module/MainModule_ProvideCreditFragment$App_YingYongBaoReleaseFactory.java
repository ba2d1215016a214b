/*
 * Hands out the CreditFragment that MainModule.provideCreditFragment returns, wrapped in a null
 * check that throws NullPointerException with the fixed message. The class stores nothing but the
 * module, so whether each get() yields a new fragment or a shared one depends wholly on the module
 * method.
 */
package com.evnotor.app.di.module;

import com.evnotor.credit.mvp.ui.fragment.CreditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideCreditFragment$App_YingYongBaoReleaseFactory implements Factory<CreditFragment> {
    private final MainModule module;

    public MainModule_ProvideCreditFragment$App_YingYongBaoReleaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public CreditFragment get() {
        return provideCreditFragment(module);
    }

    public static CreditFragment provideCreditFragment(MainModule module) {
        return validateFragment(module);
    }

    public static MainModule_ProvideCreditFragment$App_YingYongBaoReleaseFactory create(MainModule module) {
        return new MainModule_ProvideCreditFragment$App_YingYongBaoReleaseFactory(module);
    }

    public static CreditFragment validateFragment(MainModule module) {
        return Preconditions.checkNotNull(module.provideCreditFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
