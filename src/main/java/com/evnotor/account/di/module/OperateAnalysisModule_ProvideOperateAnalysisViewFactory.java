/*
 * Supplies the operate analysis contract view by returning the module's getView result, and throws
 * a NullPointerException with the shown message when that result is null. get, the proxy method
 * and create all lead to the static provideOperateAnalysisView.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.OperateAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperateAnalysisModule_ProvideOperateAnalysisViewFactory implements Factory<OperateAnalysisContract.View> {
  private final OperateAnalysisModule module;

  public OperateAnalysisModule_ProvideOperateAnalysisViewFactory(OperateAnalysisModule module) {
    this.module = module;
  }

  /**
   * No caching here; every call goes back to the module's getView.
   */
  @Override
  public OperateAnalysisContract.View get() {
    return proxyProvideOperateAnalysisView(module);
  }

  public static OperateAnalysisContract.View proxyProvideOperateAnalysisView(
      OperateAnalysisModule instance) {
    return provideOperateAnalysisView(instance);
  }

  public static OperateAnalysisModule_ProvideOperateAnalysisViewFactory create(
      OperateAnalysisModule module) {
    return new OperateAnalysisModule_ProvideOperateAnalysisViewFactory(module);
  }

  public static OperateAnalysisContract.View provideOperateAnalysisView(
      OperateAnalysisModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
