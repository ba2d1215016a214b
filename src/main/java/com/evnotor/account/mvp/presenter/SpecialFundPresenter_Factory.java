/*
 * Builds SpecialFundPresenter instances: get() goes through createPresenter() to the static
 * createInjectedPresenter(), which receives the five stored providers. That method first
 * constructs the presenter from a model and a view. It then sets the presenter's error handler,
 * application and Gson fields through the static setters of SpecialFundPresenter_MembersInjector.
 * Nothing is cached here, so every get() yields a new presenter and asks each of the five
 * providers for one value.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.evnotor.account.mvp.contract.SpecialFundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialFundPresenter_Factory implements Factory<SpecialFundPresenter> {
  /**
   * The providers are stored as given; whether they hand out fresh or shared objects is decided by
   * the code that passes them in, not by this factory.
   */
  private final Provider<SpecialFundContract.Model> modelProvider;

  private final Provider<SpecialFundContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public SpecialFundPresenter_Factory(Provider<SpecialFundContract.Model> modelProvider,
      Provider<SpecialFundContract.View> viewProvider,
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
  public SpecialFundPresenter get() {
    return createPresenter();
  }

  public SpecialFundPresenter createPresenter() {
    return createInjectedPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, gsonProvider);
  }

  public static SpecialFundPresenter_Factory create(
      Provider<SpecialFundContract.Model> modelProvider,
      Provider<SpecialFundContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new SpecialFundPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, gsonProvider);
  }

  /**
   * Only the constructor runs here, so the error handler, application and Gson fields are still
   * unset when it returns and the constructor cannot rely on them.
   */
  public static SpecialFundPresenter newPresenter(SpecialFundContract.Model model,
      SpecialFundContract.View view) {
    return new SpecialFundPresenter(model, view);
  }

  public static SpecialFundPresenter createInjectedPresenter(
      Provider<SpecialFundContract.Model> modelProvider,
      Provider<SpecialFundContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    // Construction must come first because the injector writes into an existing object; the three
    // fields are then filled from their providers in a fixed order.
    SpecialFundPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    SpecialFundPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SpecialFundPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SpecialFundPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
