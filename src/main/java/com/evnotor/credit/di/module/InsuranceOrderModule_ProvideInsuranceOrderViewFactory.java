/*
 * Supplies InsuranceOrderContract.View to Dagger by forwarding each get() to the held
 * InsuranceOrderModule's getView(). The path runs through provideView to provideCheckedView, which
 * performs the null check. With no caching, repeated calls reflect the module's current view.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.InsuranceOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceOrderModule_ProvideInsuranceOrderViewFactory implements Factory<InsuranceOrderContract.View> {
  private final InsuranceOrderModule module;

  public InsuranceOrderModule_ProvideInsuranceOrderViewFactory(InsuranceOrderModule module) {
    this.module = module;
  }

  @Override
  public InsuranceOrderContract.View get() {
    return provideView(module);
  }

  public static InsuranceOrderModule_ProvideInsuranceOrderViewFactory create(
      InsuranceOrderModule module) {
    return new InsuranceOrderModule_ProvideInsuranceOrderViewFactory(module);
  }

  public static InsuranceOrderContract.View provideView(InsuranceOrderModule instance) {
    return provideCheckedView(instance);
  }

  public static InsuranceOrderContract.View provideCheckedView(InsuranceOrderModule instance) {
    // A null view results in a NullPointerException carrying this message rather than a null
    // injection.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
