/*
 * Builds VisitRecordPresenter objects for Dagger: model and view go into the constructor, then the
 * error handler and application fields are set through VisitRecordPresenter_MembersInjector's
 * static setters. get() and provideInstance share this sequence. newVisitRecordPresenter stops
 * after the constructor.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.evnotor.credit.mvp.contract.VisitRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps four providers and no instance, so every get() builds a separate presenter.
 */
public final class VisitRecordPresenter_Factory implements Factory<VisitRecordPresenter> {
  private final Provider<VisitRecordContract.Model> modelProvider;

  private final Provider<VisitRecordContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public VisitRecordPresenter_Factory(
      Provider<VisitRecordContract.Model> modelProvider,
      Provider<VisitRecordContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VisitRecordPresenter get() {
    // Whole build repeated on each call.
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static VisitRecordPresenter provideInstance(
      Provider<VisitRecordContract.Model> modelProvider,
      Provider<VisitRecordContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor accepts just model and view; the other two dependencies are fields set once
    // the object exists.
    VisitRecordPresenter instance =
        new VisitRecordPresenter(modelProvider.get(), viewProvider.get());
    // Error handler before application, matching injectMembers; provider results go in without a
    // null check.
    VisitRecordPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    VisitRecordPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  public static VisitRecordPresenter_Factory create(
      Provider<VisitRecordContract.Model> modelProvider,
      Provider<VisitRecordContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new VisitRecordPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Leaves mErrorHandler and mApplication for the caller to inject, for example through
   * VisitRecordPresenter_MembersInjector.injectMembers.
   */
  public static VisitRecordPresenter newVisitRecordPresenter(
      VisitRecordContract.Model model, VisitRecordContract.View rootView) {
    return new VisitRecordPresenter(model, rootView);
  }
}
