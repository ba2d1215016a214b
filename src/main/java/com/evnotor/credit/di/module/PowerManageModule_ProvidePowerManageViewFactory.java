/*
 * Supplies PowerManageContract.View to Dagger by forwarding each get() to the held
 * PowerManageModule's getView(). The call passes from provideView to provideCheckedView, where
 * null is rejected. With no caching, each call reflects whatever the module currently returns.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.PowerManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerManageModule_ProvidePowerManageViewFactory implements Factory<PowerManageContract.View> {
  private final PowerManageModule module;

  public PowerManageModule_ProvidePowerManageViewFactory(PowerManageModule module) {
    this.module = module;
  }

  @Override
  public PowerManageContract.View get() {
    return provideView(module);
  }

  public static PowerManageModule_ProvidePowerManageViewFactory create(PowerManageModule module) {
    return new PowerManageModule_ProvidePowerManageViewFactory(module);
  }

  public static PowerManageContract.View provideView(PowerManageModule instance) {
    return provideCheckedView(instance);
  }

  public static PowerManageContract.View provideCheckedView(PowerManageModule instance) {
    // A null view results in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
