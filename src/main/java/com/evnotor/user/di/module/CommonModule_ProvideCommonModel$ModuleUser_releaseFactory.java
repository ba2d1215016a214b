/*
 * Supplies CommonContract.Model by fetching a CommonModel from the injected provider and passing
 * it to CommonModule.provideModel, and get and the static provide run the same steps.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.CommonContract;
import com.evnotor.user.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonModel$ModuleUser_releaseFactory implements Factory<CommonContract.Model> {
  private final CommonModule module;

  /**
   * Asked once per get call with nothing cached here, so whether callers share one model depends
   * on this provider.
   */
  private final Provider<CommonModel> modelProvider;

  public CommonModule_ProvideCommonModel$ModuleUser_releaseFactory(
      CommonModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provide(module, modelProvider);
  }

  public static CommonContract.Model provide(
      CommonModule module, Provider<CommonModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static CommonModule_ProvideCommonModel$ModuleUser_releaseFactory create(
      CommonModule module, Provider<CommonModel> modelProvider) {
    return new CommonModule_ProvideCommonModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static CommonContract.Model proxyProvideModel(
      CommonModule instance, CommonModel model) {
    // A null from provideModel throws a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
