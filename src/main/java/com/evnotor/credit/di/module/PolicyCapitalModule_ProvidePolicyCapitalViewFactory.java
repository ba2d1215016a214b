/*
 * Supplies PolicyCapitalContract.View to Dagger by forwarding each get() to the held
 * PolicyCapitalModule's getView(). The path runs through provideView to provideCheckedView, which
 * adds the null check. No caching happens, so repeated calls reflect the module each time.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.PolicyCapitalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyCapitalModule_ProvidePolicyCapitalViewFactory implements Factory<PolicyCapitalContract.View> {
  private final PolicyCapitalModule module;

  public PolicyCapitalModule_ProvidePolicyCapitalViewFactory(PolicyCapitalModule module) {
    this.module = module;
  }

  @Override
  public PolicyCapitalContract.View get() {
    return provideView(module);
  }

  public static PolicyCapitalModule_ProvidePolicyCapitalViewFactory create(
      PolicyCapitalModule module) {
    return new PolicyCapitalModule_ProvidePolicyCapitalViewFactory(module);
  }

  public static PolicyCapitalContract.View provideView(PolicyCapitalModule instance) {
    return provideCheckedView(instance);
  }

  public static PolicyCapitalContract.View provideCheckedView(PolicyCapitalModule instance) {
    // A null view makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
