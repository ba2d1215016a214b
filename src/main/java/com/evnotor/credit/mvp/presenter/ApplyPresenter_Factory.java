/*
 * Builds ApplyPresenter objects. Each get call fetches a model and a view, constructs the
 * presenter, then sets its error handler and Application fields through
 * ApplyPresenter_MembersInjector. Providers are captured once and queried anew on every call.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.evnotor.credit.mvp.contract.ApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyPresenter_Factory implements Factory<ApplyPresenter> {
  private final Provider<ApplyContract.Model> modelProvider;

  private final Provider<ApplyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ApplyPresenter_Factory(
      Provider<ApplyContract.Model> modelProvider,
      Provider<ApplyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyPresenter get() {
    // Shares the single construction path in createInjected with callers that hold providers but
    // no factory.
    return createInjected(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /** Creates a presenter instance and performs Dagger injections on it. */
  public static ApplyPresenter createInjected(
      Provider<ApplyContract.Model> modelProvider,
      Provider<ApplyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Model and view are needed by the constructor, so they are resolved before field injection,
    // model first by Java's left-to-right argument order.
    ApplyPresenter instance = new ApplyPresenter(modelProvider.get(), viewProvider.get());
    // The setters write fields on the constructed object, so they must follow the constructor; the
    // error handler is set before the Application.
    ApplyPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ApplyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /** Creates a factory for creating ApplyPresenters. */
  public static ApplyPresenter_Factory create(
      Provider<ApplyContract.Model> modelProvider,
      Provider<ApplyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // No provider is called here; values are resolved lazily, once per get.
    return new ApplyPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /** Creates an instance of ApplyPresenter without member injection. */
  public static ApplyPresenter newPresenter(ApplyContract.Model model, ApplyContract.View view) {
    // Skips field injection, so both injected fields stay unset unless a caller assigns them.
    return new ApplyPresenter(model, view);
  }
}
