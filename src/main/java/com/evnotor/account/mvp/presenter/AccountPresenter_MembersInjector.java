/*
 * Fills the three injectable fields of an AccountPresenter that already exists. injectMembers
 * forwards to injectPresenter, which asks each provider once and hands each value to a static
 * setter that writes the field directly. AccountPresenter_Factory calls the same static setters
 * right after construction, so both paths fill the fields the same way.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
  /**
   * Asked once per injectPresenter call, not once for the lifetime of this injector.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AccountPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new AccountPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Each call asks the providers again, so injecting the same instance twice replaces the fields
   * with the values from the second call.
   */
  public void injectPresenter(AccountPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectErrorHandler(AccountPresenter instance, RxErrorHandler errorHandler) {
    // A direct field write from another class, so mErrorHandler must not be private in
    // AccountPresenter. This works because both classes share a package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AccountPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(AccountPresenter instance, Gson gson) {
    // Replaces any Gson the presenter already holds with no check, so the last setter call wins.
    instance.mGson = gson;
  }
}
