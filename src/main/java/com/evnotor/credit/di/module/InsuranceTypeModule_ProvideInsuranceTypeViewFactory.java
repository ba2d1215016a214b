/*
 * Supplies InsuranceTypeContract.View to Dagger by returning the held InsuranceTypeModule's
 * getView() result. Each get() follows provideView into provideCheckedView, where the null check
 * happens. The factory stores only the module, so every call asks the module again.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.InsuranceTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceTypeModule_ProvideInsuranceTypeViewFactory implements Factory<InsuranceTypeContract.View> {
  private final InsuranceTypeModule module;

  public InsuranceTypeModule_ProvideInsuranceTypeViewFactory(InsuranceTypeModule module) {
    this.module = module;
  }

  @Override
  public InsuranceTypeContract.View get() {
    return provideView(module);
  }

  public static InsuranceTypeModule_ProvideInsuranceTypeViewFactory create(
      InsuranceTypeModule module) {
    return new InsuranceTypeModule_ProvideInsuranceTypeViewFactory(module);
  }

  public static InsuranceTypeContract.View provideView(InsuranceTypeModule instance) {
    return provideCheckedView(instance);
  }

  public static InsuranceTypeContract.View provideCheckedView(InsuranceTypeModule instance) {
    // checkNotNull throws a NullPointerException with this message if getView() returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
