/*
 * Supplies a SpecialFundContract.View by reading it from the module's getView method rather than
 * building one. get, provideInstance and proxyProvideSpecialFundView form a straight chain, and
 * the last link turns a null view into a NullPointerException. The module must therefore already
 * hold a non-null view whenever the graph asks for one.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.SpecialFundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialFundModule_ProvideSpecialFundViewFactory implements Factory<SpecialFundContract.View> {
  private final SpecialFundModule module;

  public SpecialFundModule_ProvideSpecialFundViewFactory(SpecialFundModule module) {
    this.module = module;
  }

  @Override
  public SpecialFundContract.View get() {
    return provideInstance(module);
  }

  public static SpecialFundContract.View provideInstance(SpecialFundModule module) {
    return proxyProvideSpecialFundView(module);
  }

  public static SpecialFundModule_ProvideSpecialFundViewFactory create(SpecialFundModule module) {
    return new SpecialFundModule_ProvideSpecialFundViewFactory(module);
  }

  public static SpecialFundContract.View proxyProvideSpecialFundView(SpecialFundModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
