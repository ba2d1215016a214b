/*
 * Supplies the CommonContract.View binding from CommonModule.provideCommonView. If that method
 * returns null, it throws a NullPointerException with the fixed message. The factory keeps no
 * instance of its own, so each get() asks the module again.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCommonView$App_YingYongBaoReleaseFactory implements Factory<CommonContract.View> {
    private final CommonModule module;

    public CommonModule_ProvideCommonView$App_YingYongBaoReleaseFactory(CommonModule module) {
        this.module = module;
    }

    @Override
    public CommonContract.View get() {
        return provideCommonView(module);
    }

    public static CommonContract.View provideCommonView(CommonModule module) {
        return validateView(module);
    }

    /**
     * create and the constructor only store the module. Nothing is called on it until get().
     */
    public static CommonModule_ProvideCommonView$App_YingYongBaoReleaseFactory create(CommonModule module) {
        return new CommonModule_ProvideCommonView$App_YingYongBaoReleaseFactory(module);
    }

    public static CommonContract.View validateView(CommonModule module) {
        return Preconditions.checkNotNull(module.provideCommonView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
