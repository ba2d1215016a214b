/*
 * Exposes the score screen's View contract by returning whatever ScoreModule.getView() holds; the
 * factory needs no other dependency.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreModule_ProvideScoreViewFactory implements Factory<ScoreContract.View> {
  private final ScoreModule module;

  public ScoreModule_ProvideScoreViewFactory(ScoreModule module) {
    this.module = module;
  }

  @Override
  public ScoreContract.View get() {
    return provideInstance(module);
  }

  public static ScoreContract.View provideInstance(ScoreModule module) {
    return proxyProvideScoreView(module);
  }

  public static ScoreModule_ProvideScoreViewFactory create(ScoreModule module) {
    return new ScoreModule_ProvideScoreViewFactory(module);
  }

  public static ScoreContract.View proxyProvideScoreView(ScoreModule instance) {
    // A null view throws NullPointerException here, so the module must already hold its view when
    // any consumer asks for it.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
