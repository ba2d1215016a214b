/*
 * Supplies MarketContract.Model to Dagger. Each get() takes a MarketModel from the provider, hands
 * it to MarketModule.provideModel, and null-checks the result. The static methods carry out the
 * same steps for callers without an instance, and no result is cached.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.MarketContract;
import com.evnotor.credit.mvp.model.MarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketModule_ProvideMarketModelFactory implements Factory<MarketContract.Model> {
  private final MarketModule module;
  private final Provider<MarketModel> provider;

  public MarketModule_ProvideMarketModelFactory(MarketModule module,
      Provider<MarketModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MarketContract.Model get() {
    return provideModel(module, provider);
  }

  public static MarketModule_ProvideMarketModelFactory create(MarketModule module,
      Provider<MarketModel> provider) {
    return new MarketModule_ProvideMarketModelFactory(module, provider);
  }

  public static MarketContract.Model provideModel(MarketModule instance,
      Provider<MarketModel> provider) {
    // provider.get() runs first, and its value is the only input the module receives besides
    // itself.
    return provideCheckedModel(instance, provider.get());
  }

  public static MarketContract.Model provideCheckedModel(MarketModule instance,
      MarketModel model) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
