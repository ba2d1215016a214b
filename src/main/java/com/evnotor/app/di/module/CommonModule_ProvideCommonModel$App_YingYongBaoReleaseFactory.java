/*
 * Supplies the CommonContract.Model binding. It asks a CommonModel provider for an instance, hands
 * that instance to CommonModule.provideCommonModel and rejects a null result. get() goes through
 * the static provideCommonModel and validateModel helpers, so code that already holds the module
 * and the provider can reach the same result without an instance of this class.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.CommonContract;
import com.evnotor.app.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonModel$App_YingYongBaoReleaseFactory implements Factory<CommonContract.Model> {
    private final CommonModule module;
    private final Provider<CommonModel> modelProvider;

    public CommonModule_ProvideCommonModel$App_YingYongBaoReleaseFactory(CommonModule module, Provider<CommonModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommonContract.Model get() {
        return provideCommonModel(module, modelProvider);
    }

    /**
     * On every call the provider is asked first, and its result goes to the module without a
     * check. Only the module's return value is checked for null.
     */
    public static CommonContract.Model provideCommonModel(CommonModule module, Provider<CommonModel> modelProvider) {
        return validateModel(module, modelProvider.get());
    }

    public static CommonModule_ProvideCommonModel$App_YingYongBaoReleaseFactory create(CommonModule module, Provider<CommonModel> modelProvider) {
        return new CommonModule_ProvideCommonModel$App_YingYongBaoReleaseFactory(module, modelProvider);
    }

    public static CommonContract.Model validateModel(CommonModule module, CommonModel model) {
        return Preconditions.checkNotNull(module.provideCommonModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
