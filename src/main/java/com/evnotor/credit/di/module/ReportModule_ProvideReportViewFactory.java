/*
 * Supplies ReportContract.View to Dagger by passing each get() through provideView to
 * provideCheckedView. That method reads the held ReportModule's getView(). Nothing is stored, so
 * each call asks the module again.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideReportViewFactory implements Factory<ReportContract.View> {
  private final ReportModule module;

  public ReportModule_ProvideReportViewFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return provideView(module);
  }

  public static ReportModule_ProvideReportViewFactory create(ReportModule module) {
    return new ReportModule_ProvideReportViewFactory(module);
  }

  public static ReportContract.View provideView(ReportModule instance) {
    return provideCheckedView(instance);
  }

  public static ReportContract.View provideCheckedView(ReportModule instance) {
    // checkNotNull throws a NullPointerException with this text if the view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
