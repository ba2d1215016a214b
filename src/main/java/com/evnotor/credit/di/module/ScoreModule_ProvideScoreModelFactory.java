/*
 * Supplies the score screen's Model contract by taking a ScoreModel from its provider and handing
 * it to ScoreModule.provideModel. The instance get() and the static create/provideInstance pair
 * both end in proxyProvideScoreModel, so every path shares one null check.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ScoreContract;
import com.evnotor.credit.mvp.model.ScoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreModule_ProvideScoreModelFactory implements Factory<ScoreContract.Model> {
  private final ScoreModule module;

  private final Provider<ScoreModel> modelProvider;

  public ScoreModule_ProvideScoreModelFactory(ScoreModule module,
      Provider<ScoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScoreContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Nothing is cached here: every call draws a value from modelProvider and invokes the module
   * again.
   */
  public static ScoreContract.Model provideInstance(ScoreModule module,
      Provider<ScoreModel> modelProvider) {
    return proxyProvideScoreModel(module, modelProvider.get());
  }

  public static ScoreModule_ProvideScoreModelFactory create(ScoreModule module,
      Provider<ScoreModel> modelProvider) {
    return new ScoreModule_ProvideScoreModelFactory(module, modelProvider);
  }

  public static ScoreContract.Model proxyProvideScoreModel(ScoreModule instance, ScoreModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
