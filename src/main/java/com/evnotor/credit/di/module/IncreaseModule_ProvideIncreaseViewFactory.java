/*
 * Supplies IncreaseContract.View to Dagger by asking the held IncreaseModule for its view on each
 * get() call. Control runs get() to provideView to provideCheckedView. Nothing is cached here, so
 * each call returns whatever the module's getView() gives at that moment.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.IncreaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncreaseModule_ProvideIncreaseViewFactory implements Factory<IncreaseContract.View> {
  private final IncreaseModule module;

  public IncreaseModule_ProvideIncreaseViewFactory(IncreaseModule module) {
    this.module = module;
  }

  @Override
  public IncreaseContract.View get() {
    return provideView(module);
  }

  public static IncreaseModule_ProvideIncreaseViewFactory create(IncreaseModule module) {
    return new IncreaseModule_ProvideIncreaseViewFactory(module);
  }

  public static IncreaseContract.View provideView(IncreaseModule instance) {
    return provideCheckedView(instance);
  }

  public static IncreaseContract.View provideCheckedView(IncreaseModule instance) {
    // A null from getView() makes checkNotNull throw a NullPointerException with this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
