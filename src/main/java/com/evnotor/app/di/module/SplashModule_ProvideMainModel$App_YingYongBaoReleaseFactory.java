/*
 * Produces the SplashContract.Model binding: a SplashModel from modelProvider is passed to
 * SplashModule.provideMainModel, and the returned model is null-checked. The static method is
 * named provideSplashModel, while the module method it reaches is provideMainModel, so a rename on
 * either side has to follow the call chain rather than the names.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.SplashContract;
import com.evnotor.app.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideMainModel$App_YingYongBaoReleaseFactory implements Factory<SplashContract.Model> {
    private final SplashModule module;
    private final Provider<SplashModel> modelProvider;

    public SplashModule_ProvideMainModel$App_YingYongBaoReleaseFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SplashContract.Model get() {
        return provideSplashModel(module, modelProvider);
    }

    public static SplashContract.Model provideSplashModel(SplashModule module, Provider<SplashModel> modelProvider) {
        return validateModel(module, modelProvider.get());
    }

    public static SplashModule_ProvideMainModel$App_YingYongBaoReleaseFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new SplashModule_ProvideMainModel$App_YingYongBaoReleaseFactory(module, modelProvider);
    }

    /**
     * Only the module's return value is checked, and the SplashModel argument passes through
     * unchecked.
     */
    public static SplashContract.Model validateModel(SplashModule module, SplashModel model) {
        return Preconditions.checkNotNull(module.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
