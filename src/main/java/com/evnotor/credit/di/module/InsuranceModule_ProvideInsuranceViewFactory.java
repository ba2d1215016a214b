/*
 * Supplies InsuranceContract.View to Dagger by returning the held InsuranceModule's getView()
 * result on each get(). The call passes from get() through provideView into provideCheckedView,
 * and nothing is cached along the way.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.InsuranceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceModule_ProvideInsuranceViewFactory implements Factory<InsuranceContract.View> {
  private final InsuranceModule module;

  public InsuranceModule_ProvideInsuranceViewFactory(InsuranceModule module) {
    this.module = module;
  }

  @Override
  public InsuranceContract.View get() {
    return provideView(module);
  }

  public static InsuranceModule_ProvideInsuranceViewFactory create(InsuranceModule module) {
    return new InsuranceModule_ProvideInsuranceViewFactory(module);
  }

  public static InsuranceContract.View provideView(InsuranceModule instance) {
    return provideCheckedView(instance);
  }

  public static InsuranceContract.View provideCheckedView(InsuranceModule instance) {
    // checkNotNull throws a NullPointerException with this text when the module has no view to
    // return.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
