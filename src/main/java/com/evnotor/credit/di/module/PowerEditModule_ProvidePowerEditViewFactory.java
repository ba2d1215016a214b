/*
 * Supplies PowerEditContract.View to Dagger by returning the held PowerEditModule's getView()
 * result. Each get() runs through provideView into provideCheckedView. Because nothing is cached,
 * every call asks the module again.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.PowerEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerEditModule_ProvidePowerEditViewFactory implements Factory<PowerEditContract.View> {
  private final PowerEditModule module;

  public PowerEditModule_ProvidePowerEditViewFactory(PowerEditModule module) {
    this.module = module;
  }

  @Override
  public PowerEditContract.View get() {
    return provideView(module);
  }

  public static PowerEditModule_ProvidePowerEditViewFactory create(PowerEditModule module) {
    return new PowerEditModule_ProvidePowerEditViewFactory(module);
  }

  public static PowerEditContract.View provideView(PowerEditModule instance) {
    return provideCheckedView(instance);
  }

  public static PowerEditContract.View provideCheckedView(PowerEditModule instance) {
    // checkNotNull throws a NullPointerException with this message when getView() gives null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
