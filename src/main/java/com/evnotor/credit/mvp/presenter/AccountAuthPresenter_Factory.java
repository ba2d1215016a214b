/*
 * Builds AccountAuthPresenter objects. Each get call takes a model and a view from their providers
 * and passes them to the constructor, then sets the error handler and Application fields through
 * AccountAuthPresenter_MembersInjector's static setters. The providers are fixed when the factory
 * is made and queried again on every call, so whether two presenters share a model or view depends
 * on how those providers scope their values.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.evnotor.credit.mvp.contract.AccountAuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountAuthPresenter_Factory implements Factory<AccountAuthPresenter> {
  private final Provider<AccountAuthContract.Model> modelProvider;

  private final Provider<AccountAuthContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public AccountAuthPresenter_Factory(
      Provider<AccountAuthContract.Model> modelProvider,
      Provider<AccountAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountAuthPresenter get() {
    // Delegates to the static createInjected, so a factory instance and code that holds only the
    // providers build presenters the same way.
    return createInjected(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /** Creates a presenter instance and performs Dagger injections on it. */
  public static AccountAuthPresenter createInjected(
      Provider<AccountAuthContract.Model> modelProvider,
      Provider<AccountAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Model and view are constructor arguments, so they are fetched before any field injection,
    // model first by Java's left-to-right argument order; if either get throws, no presenter is
    // built.
    AccountAuthPresenter instance =
        new AccountAuthPresenter(modelProvider.get(), viewProvider.get());
    AccountAuthPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // Field injection runs only after construction because it writes fields of the existing
    // object; the instance is returned only after both fields are set.
    AccountAuthPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /** Creates a factory for creating AccountAuthPresenters. */
  public static AccountAuthPresenter_Factory create(
      Provider<AccountAuthContract.Model> modelProvider,
      Provider<AccountAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new AccountAuthPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /** Creates an instance of AccountAuthPresenter without member injection. */
  public static AccountAuthPresenter newPresenter(
      AccountAuthContract.Model model, AccountAuthContract.View view) {
    // Neither injected field is assigned here, so a caller that needs them must set them, for
    // example through the injector's static methods.
    return new AccountAuthPresenter(model, view);
  }
}
