/*
 * Builds the MainContract.Model binding in two steps: modelProvider.get() yields a MainModel, then
 * MainModule.provideMainModel receives it and its result is null-checked. The module and the
 * provider are fixed when the constructor or create runs, and every get() reuses them and repeats
 * both steps.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.MainContract;
import com.evnotor.app.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModel$App_YingYongBaoReleaseFactory implements Factory<MainContract.Model> {
    private final MainModule module;
    private final Provider<MainModel> modelProvider;

    public MainModule_ProvideMainModel$App_YingYongBaoReleaseFactory(MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainContract.Model get() {
        return provideMainModel(module, modelProvider);
    }

    public static MainContract.Model provideMainModel(MainModule module, Provider<MainModel> modelProvider) {
        return validateModel(module, modelProvider.get());
    }

    public static MainModule_ProvideMainModel$App_YingYongBaoReleaseFactory create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainModule_ProvideMainModel$App_YingYongBaoReleaseFactory(module, modelProvider);
    }

    /**
     * The MainModel argument itself is not checked here, so a null from the provider reaches the
     * module as it is.
     */
    public static MainContract.Model validateModel(MainModule module, MainModel model) {
        return Preconditions.checkNotNull(module.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
