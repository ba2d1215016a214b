/*
 * Hands out the UserFragment returned by MainModule.provideUserFragment, failing with a
 * NullPointerException and the fixed message when that method returns null. The static
 * provideUserFragment lets code take the same path with just a module and no factory instance.
 */
package com.evnotor.app.di.module;

import com.evnotor.user.mvp.ui.fragment.UserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideUserFragment$App_YingYongBaoReleaseFactory implements Factory<UserFragment> {
    private final MainModule module;

    public MainModule_ProvideUserFragment$App_YingYongBaoReleaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public UserFragment get() {
        return provideUserFragment(module);
    }

    public static UserFragment provideUserFragment(MainModule module) {
        return validateFragment(module);
    }

    /**
     * No work happens at creation, and the module is first used in get().
     */
    public static MainModule_ProvideUserFragment$App_YingYongBaoReleaseFactory create(MainModule module) {
        return new MainModule_ProvideUserFragment$App_YingYongBaoReleaseFactory(module);
    }

    public static UserFragment validateFragment(MainModule module) {
        return Preconditions.checkNotNull(module.provideUserFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
