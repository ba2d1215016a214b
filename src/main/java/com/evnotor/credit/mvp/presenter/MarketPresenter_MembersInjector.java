/*
 * Fills four framework fields of an existing MarketPresenter. injectMembers defers to
 * injectPresenter, which reads one value from each provider and assigns it through the static
 * setter for that field, in the order error handler, application, image loader, app manager.
 * MarketPresenter_Factory relies on these same static setters when it builds presenters.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MarketPresenter_MembersInjector implements MembersInjector<MarketPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers only; they are first queried inside injectPresenter.
   */
  public MarketPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MarketPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MarketPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MarketPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Queries every provider once per call and overwrites any values the fields held before.
   */
  public void injectPresenter(MarketPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument with no null check, so passing null leaves the presenter without an error
   * handler.
   */
  public static void setRxErrorHandler(MarketPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(MarketPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(MarketPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(MarketPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
