/*
 * Returns the standard screen's View contract straight from StandardModule.getView(), so the View
 * comes from the module rather than being built here.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.StandardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandardModule_ProvideStandardViewFactory implements Factory<StandardContract.View> {
  private final StandardModule module;

  public StandardModule_ProvideStandardViewFactory(StandardModule module) {
    this.module = module;
  }

  @Override
  public StandardContract.View get() {
    return provideInstance(module);
  }

  public static StandardContract.View provideInstance(StandardModule module) {
    return proxyProvideStandardView(module);
  }

  public static StandardModule_ProvideStandardViewFactory create(StandardModule module) {
    return new StandardModule_ProvideStandardViewFactory(module);
  }

  public static StandardContract.View proxyProvideStandardView(StandardModule instance) {
    // Throws NullPointerException with the quoted message when getView() yields null; nothing is
    // cached between calls.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
