/*
 * Feeds the visit-record screen's Model contract into the dependency graph. get() delegates to
 * provideInstance, which fetches a VisitRecordModel from modelProvider and lets
 * VisitRecordModule.provideModel decide what to return; proxyProvideVisitRecordModel then rejects
 * a null result.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.VisitRecordContract;
import com.evnotor.credit.mvp.model.VisitRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitRecordModule_ProvideVisitRecordModelFactory implements Factory<VisitRecordContract.Model> {
  private final VisitRecordModule module;

  /**
   * Read inside provideInstance rather than in the constructor, so no model is obtained until
   * get() runs.
   */
  private final Provider<VisitRecordModel> modelProvider;

  public VisitRecordModule_ProvideVisitRecordModelFactory(VisitRecordModule module,
      Provider<VisitRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VisitRecordContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VisitRecordContract.Model provideInstance(VisitRecordModule module,
      Provider<VisitRecordModel> modelProvider) {
    return proxyProvideVisitRecordModel(module, modelProvider.get());
  }

  public static VisitRecordModule_ProvideVisitRecordModelFactory create(VisitRecordModule module,
      Provider<VisitRecordModel> modelProvider) {
    return new VisitRecordModule_ProvideVisitRecordModelFactory(module, modelProvider);
  }

  public static VisitRecordContract.Model proxyProvideVisitRecordModel(VisitRecordModule instance,
      VisitRecordModel model) {
    // A null return from provideModel surfaces here as a NullPointerException rather than later at
    // the injection site.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
