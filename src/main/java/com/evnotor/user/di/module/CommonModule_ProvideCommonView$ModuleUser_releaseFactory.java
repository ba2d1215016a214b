/*
 * Supplies CommonContract.View by calling CommonModule.provideView each time get runs, while
 * create and the constructor only bind the module.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCommonView$ModuleUser_releaseFactory implements Factory<CommonContract.View> {
  private final CommonModule module;

  /**
   * The module is not checked here, so a null one fails only when get calls provideView.
   */
  public CommonModule_ProvideCommonView$ModuleUser_releaseFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.View get() {
    return provide(module);
  }

  public static CommonContract.View provide(CommonModule module) {
    return proxyProvideView(module);
  }

  public static CommonModule_ProvideCommonView$ModuleUser_releaseFactory create(CommonModule module) {
    return new CommonModule_ProvideCommonView$ModuleUser_releaseFactory(module);
  }

  public static CommonContract.View proxyProvideView(CommonModule instance) {
    // A non-null view from provideView is returned unchanged, and a null one throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
