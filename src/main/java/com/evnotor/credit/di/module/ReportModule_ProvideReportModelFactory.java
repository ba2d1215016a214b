/*
 * Supplies ReportContract.Model to Dagger. Each get() takes a ReportModel from the provider,
 * passes it to ReportModule.provideModel, and checks the result for null. The static methods run
 * the same steps for callers without an instance, and no model is cached.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ReportContract;
import com.evnotor.credit.mvp.model.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideReportModelFactory implements Factory<ReportContract.Model> {
  private final ReportModule module;
  private final Provider<ReportModel> provider;

  public ReportModule_ProvideReportModelFactory(ReportModule module,
      Provider<ReportModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ReportContract.Model get() {
    return provideModel(module, provider);
  }

  public static ReportModule_ProvideReportModelFactory create(ReportModule module,
      Provider<ReportModel> provider) {
    return new ReportModule_ProvideReportModelFactory(module, provider);
  }

  public static ReportContract.Model provideModel(ReportModule instance,
      Provider<ReportModel> provider) {
    // The provider's value is fetched before the module runs and is the module's only input.
    return provideCheckedModel(instance, provider.get());
  }

  public static ReportContract.Model provideCheckedModel(ReportModule instance,
      ReportModel model) {
    // A null from provideModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
