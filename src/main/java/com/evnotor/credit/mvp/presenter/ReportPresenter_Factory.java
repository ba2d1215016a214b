/*
 * Builds ReportPresenter objects for Dagger: a model and a view go into the constructor, then the
 * error handler and application fields are set through ReportPresenter_MembersInjector's static
 * setters. get() and provideInstance follow that same path. newReportPresenter stops after
 * construction.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.evnotor.credit.mvp.contract.ReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps four providers and no presenter, so each get() creates a new one.
 */
public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportContract.Model> modelProvider;

  private final Provider<ReportContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ReportPresenter_Factory(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportPresenter get() {
    // Repeats the whole build per call.
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ReportPresenter provideInstance(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Only model and view are constructor arguments; the other two values arrive as fields after
    // the object exists.
    ReportPresenter instance = new ReportPresenter(modelProvider.get(), viewProvider.get());
    // Error handler first, then application, the same order as injectMembers; null values are
    // stored unchecked.
    ReportPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ReportPresenter_Factory create(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ReportPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Leaves mErrorHandler and mApplication to be injected by the caller, for example with
   * ReportPresenter_MembersInjector.injectMembers.
   */
  public static ReportPresenter newReportPresenter(
      ReportContract.Model model, ReportContract.View rootView) {
    return new ReportPresenter(model, rootView);
  }
}
