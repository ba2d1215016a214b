/*
 * Supplies the operate analysis contract model: get fetches an OperateAnalysisModel from the held
 * provider through the proxy method and passes it to the module's provideModel. A null from
 * provideModel raises a NullPointerException carrying the shown message, so callers never receive
 * null.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.OperateAnalysisContract;
import com.evnotor.account.mvp.model.OperateAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperateAnalysisModule_ProvideOperateAnalysisModelFactory implements Factory<OperateAnalysisContract.Model> {
  private final OperateAnalysisModule module;

  private final Provider<OperateAnalysisModel> modelProvider;

  public OperateAnalysisModule_ProvideOperateAnalysisModelFactory(
      OperateAnalysisModule module, Provider<OperateAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The factory stores no result, so repeated calls fetch the model and call provideModel again; a
   * single shared instance needs a caching wrapper such as DoubleCheck around this factory.
   */
  @Override
  public OperateAnalysisContract.Model get() {
    return proxyProvideOperateAnalysisModel(module, modelProvider);
  }

  public static OperateAnalysisContract.Model proxyProvideOperateAnalysisModel(
      OperateAnalysisModule instance, Provider<OperateAnalysisModel> modelProvider) {
    return provideOperateAnalysisModel(instance, modelProvider.get());
  }

  public static OperateAnalysisModule_ProvideOperateAnalysisModelFactory create(
      OperateAnalysisModule module, Provider<OperateAnalysisModel> modelProvider) {
    return new OperateAnalysisModule_ProvideOperateAnalysisModelFactory(module, modelProvider);
  }

  /**
   * Takes an already-built model, so it can be called directly without a provider.
   */
  public static OperateAnalysisContract.Model provideOperateAnalysisModel(
      OperateAnalysisModule instance, OperateAnalysisModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
