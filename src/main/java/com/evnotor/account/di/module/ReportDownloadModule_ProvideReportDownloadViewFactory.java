/*
 * Supplies the report download contract view by returning the module's getView result, throwing a
 * NullPointerException with the shown message when that result is null. get, the proxy method and
 * create all lead to the static provideReportDownloadView.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.ReportDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDownloadModule_ProvideReportDownloadViewFactory implements Factory<ReportDownloadContract.View> {
  private final ReportDownloadModule module;

  public ReportDownloadModule_ProvideReportDownloadViewFactory(ReportDownloadModule module) {
    this.module = module;
  }

  /**
   * No caching here; each call asks the module's getView again, so sharing one view needs a
   * wrapper such as DoubleCheck.
   */
  @Override
  public ReportDownloadContract.View get() {
    return proxyProvideReportDownloadView(module);
  }

  public static ReportDownloadContract.View proxyProvideReportDownloadView(
      ReportDownloadModule instance) {
    return provideReportDownloadView(instance);
  }

  public static ReportDownloadModule_ProvideReportDownloadViewFactory create(
      ReportDownloadModule module) {
    return new ReportDownloadModule_ProvideReportDownloadViewFactory(module);
  }

  public static ReportDownloadContract.View provideReportDownloadView(
      ReportDownloadModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
