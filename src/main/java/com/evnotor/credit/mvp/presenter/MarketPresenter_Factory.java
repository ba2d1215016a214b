/*
 * Supplies new MarketPresenter objects: the model and view from their providers go to the
 * constructor, then the error handler, application, image loader and app manager are written into
 * fields via MarketPresenter_MembersInjector's static setters. get runs provideInstance, which
 * runs createInjectedPresenter with the six stored providers. No result is cached, so two get
 * calls give two different presenters.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.MarketContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  /**
   * Together with viewProvider this feeds the constructor; the rest are only used for field
   * setters.
   */
  private final Provider<MarketContract.Model> modelProvider;

  private final Provider<MarketContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MarketPresenter_Factory(Provider<MarketContract.Model> modelProvider,
      Provider<MarketContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MarketPresenter get() {
    return provideInstance();
  }

  /**
   * Hands over providers instead of values, so every call fetches from all six providers again.
   */
  public MarketPresenter provideInstance() {
    return createInjectedPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MarketPresenter_Factory create(Provider<MarketContract.Model> modelProvider,
      Provider<MarketContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MarketPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection; a presenter from here has the four framework fields unset until
   * something assigns them.
   */
  public static MarketPresenter newInstance(
      MarketContract.Model model, MarketContract.View rootView) {
    return new MarketPresenter(model, rootView);
  }

  public static MarketPresenter createInjectedPresenter(
      Provider<MarketContract.Model> modelProvider, Provider<MarketContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor finishes before the setters run, so the presenter constructor cannot use the
    // error handler, application, image loader or app manager passed in here.
    MarketPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MarketPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MarketPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    MarketPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MarketPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
