/*
 * Supplies MarketContract.View to Dagger by passing each get() through provideView to
 * provideCheckedView. That last method reads the held MarketModule's getView(). No value is kept,
 * so each call asks the module afresh.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.MarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketModule_ProvideMarketViewFactory implements Factory<MarketContract.View> {
  private final MarketModule module;

  public MarketModule_ProvideMarketViewFactory(MarketModule module) {
    this.module = module;
  }

  @Override
  public MarketContract.View get() {
    return provideView(module);
  }

  public static MarketModule_ProvideMarketViewFactory create(MarketModule module) {
    return new MarketModule_ProvideMarketViewFactory(module);
  }

  public static MarketContract.View provideView(MarketModule instance) {
    return provideCheckedView(instance);
  }

  public static MarketContract.View provideCheckedView(MarketModule instance) {
    // checkNotNull throws a NullPointerException with this text when the view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
