/*
 * Fills four fields of an already constructed PowerEditPresenter: error handler, application,
 * image loader and app manager. injectMembers reads each provider once per call and passes the
 * value to a static setter. PowerEditPresenter_Factory calls those same static setters right after
 * construction, so both paths write the fields identically.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Handles only field values; model and view are constructor arguments and never pass through here.
 */
public final class PowerEditPresenter_MembersInjector
    implements MembersInjector<PowerEditPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PowerEditPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PowerEditPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PowerEditPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all four fields with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(PowerEditPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs mErrorHandler to be reachable from this package; the
   * value is stored without a null check.
   */
  public static void injectErrorHandler(
      PowerEditPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      PowerEditPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      PowerEditPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      PowerEditPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
