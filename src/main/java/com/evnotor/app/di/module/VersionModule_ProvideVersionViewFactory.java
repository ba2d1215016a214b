/*
 * Supplies the VersionContract.View binding from VersionModule.provideVersionView, reached through
 * get(), provideVersionView and validateView. A null return becomes a NullPointerException with
 * the fixed message, and since only the module is stored, each get() calls it again.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionModule_ProvideVersionViewFactory implements Factory<VersionContract.View> {
    private final VersionModule module;

    public VersionModule_ProvideVersionViewFactory(VersionModule module) {
        this.module = module;
    }

    @Override
    public VersionContract.View get() {
        return provideVersionView(module);
    }

    public static VersionContract.View provideVersionView(VersionModule module) {
        return validateView(module);
    }

    public static VersionModule_ProvideVersionViewFactory create(VersionModule module) {
        return new VersionModule_ProvideVersionViewFactory(module);
    }

    public static VersionContract.View validateView(VersionModule module) {
        return Preconditions.checkNotNull(module.provideVersionView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
