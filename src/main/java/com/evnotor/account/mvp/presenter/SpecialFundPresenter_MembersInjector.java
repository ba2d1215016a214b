/*
 * Fills the error handler, application and Gson fields of an already constructed
 * SpecialFundPresenter. injectMembers takes one value from each stored provider and passes it to
 * the matching static setter. The presenter factory in this package calls the same static setters
 * directly, right after it constructs a presenter.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialFundPresenter_MembersInjector implements MembersInjector<SpecialFundPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public SpecialFundPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SpecialFundPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new SpecialFundPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, gsonProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same presenter twice overwrites its three
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SpecialFundPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The static setters assign the fields directly, so those fields must stay reachable from this
   * package; a null argument is stored without any check.
   */
  public static void injectRxErrorHandler(SpecialFundPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(SpecialFundPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectGson(SpecialFundPresenter instance, Gson gson) {
    instance.mGson = gson;
  }
}
