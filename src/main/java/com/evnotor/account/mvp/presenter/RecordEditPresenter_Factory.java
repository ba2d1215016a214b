/*
 * Supplies RecordEditPresenter objects for Dagger. The four providers are kept, and get() leads
 * through createPresenter() to the static createInjected(). That method constructs the presenter
 * from a model and a view, then sets the error handler and the application via
 * RecordEditPresenter_MembersInjector. Every get() returns a fresh object, while newInstance
 * constructs without setting those fields.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.evnotor.account.mvp.contract.RecordEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordEditPresenter_Factory implements Factory<RecordEditPresenter> {
  /**
   * Queried each time a presenter is built, never cached in this class.
   */
  private final Provider<RecordEditContract.Model> modelProvider;

  private final Provider<RecordEditContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RecordEditPresenter_Factory(
      Provider<RecordEditContract.Model> modelProvider,
      Provider<RecordEditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordEditPresenter get() {
    // Goes through createPresenter, so both entry points give the same wiring.
    return createPresenter();
  }

  public RecordEditPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider);
  }

  public static RecordEditPresenter createInjected(
      Provider<RecordEditContract.Model> modelProvider,
      Provider<RecordEditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Model and view are fetched before the error handler and application, and the fields are set
    // only after the constructor returns.
    RecordEditPresenter instance = new RecordEditPresenter(modelProvider.get(), viewProvider.get());
    RecordEditPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // After this line every injected field is set, so the presenter is complete when it is
    // returned.
    RecordEditPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static RecordEditPresenter_Factory create(
      Provider<RecordEditContract.Model> modelProvider,
      Provider<RecordEditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RecordEditPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Skips the two setters, so callers using this path must set mErrorHandler and mApplication
   * themselves if the presenter needs them.
   */
  public static RecordEditPresenter newInstance(RecordEditContract.Model model,
      RecordEditContract.View view) {
    return new RecordEditPresenter(model, view);
  }
}
