/*
 * Supplies the report download contract model: get takes a ReportDownloadModel from the held
 * provider through the proxy method and hands it to the module's provideModel. A null from
 * provideModel raises a NullPointerException with the shown message, so a null model never reaches
 * callers.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.ReportDownloadContract;
import com.evnotor.account.mvp.model.ReportDownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDownloadModule_ProvideReportDownloadModelFactory implements Factory<ReportDownloadContract.Model> {
  private final ReportDownloadModule module;

  private final Provider<ReportDownloadModel> modelProvider;

  public ReportDownloadModule_ProvideReportDownloadModelFactory(
      ReportDownloadModule module, Provider<ReportDownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The factory stores nothing, so each call fetches from modelProvider and calls provideModel
   * again; wrap it in DoubleCheck when one instance must be shared.
   */
  @Override
  public ReportDownloadContract.Model get() {
    return proxyProvideReportDownloadModel(module, modelProvider);
  }

  public static ReportDownloadContract.Model proxyProvideReportDownloadModel(
      ReportDownloadModule instance, Provider<ReportDownloadModel> modelProvider) {
    return provideReportDownloadModel(instance, modelProvider.get());
  }

  public static ReportDownloadModule_ProvideReportDownloadModelFactory create(
      ReportDownloadModule module, Provider<ReportDownloadModel> modelProvider) {
    return new ReportDownloadModule_ProvideReportDownloadModelFactory(module, modelProvider);
  }

  /**
   * Takes an already-built model, so it works without any provider.
   */
  public static ReportDownloadContract.Model provideReportDownloadModel(
      ReportDownloadModule instance, ReportDownloadModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
