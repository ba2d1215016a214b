/*
 * Builds AccountPresenter objects for Dagger. The constructor stores five providers, and get()
 * passes through createPresenter() to the static createInjected(). That method takes a model and a
 * view from their providers for the constructor, then sets the error handler, the application and
 * Gson through AccountPresenter_MembersInjector's static setters. Each call to get() yields a new
 * presenter, because createInjected always uses new. newInstance is a shorter path that runs only
 * the constructor.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.evnotor.account.mvp.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * Source of the first constructor argument; it is asked again on every get(), together with the
   * other four providers.
   */
  private final Provider<AccountContract.Model> modelProvider;

  private final Provider<AccountContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AccountPresenter_Factory(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountPresenter get() {
    // Delegates instead of building here, so get() and a direct createPresenter() call always
    // produce an object wired the same way.
    return createPresenter();
  }

  public AccountPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        gsonProvider);
  }

  public static AccountPresenter createInjected(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    // The constructor runs before any injected field is set, so code inside the AccountPresenter
    // constructor cannot rely on mErrorHandler, mApplication or mGson yet.
    AccountPresenter instance = new AccountPresenter(modelProvider.get(), viewProvider.get());
    // The providers are asked in a fixed order: model, view, error handler, application, Gson.
    AccountPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    AccountPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AccountPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves nothing, so providers that are not ready yet cost
   * nothing until the first get().
   */
  public static AccountPresenter_Factory create(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new AccountPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        gsonProvider);
  }

  /**
   * Takes ready objects and skips member injection, so this path leaves mErrorHandler,
   * mApplication and mGson unset by this method.
   */
  public static AccountPresenter newInstance(AccountContract.Model model,
      AccountContract.View view) {
    return new AccountPresenter(model, view);
  }
}
