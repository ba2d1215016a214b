/*
 * Sets the error handler, Application, ImageLoader and AppManager on a FinancePolicyPresenter
 * after it has been constructed. Through create and injectMembers it resolves its own providers.
 * FinancePolicyPresenter_Factory skips that step and calls the static methods with values it
 * already resolved. The static methods assign fields directly, which only compiles while those
 * fields are not private.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FinancePolicyPresenter_MembersInjector
    implements MembersInjector<FinancePolicyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FinancePolicyPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FinancePolicyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FinancePolicyPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers are asked in field order, each just before its write; if instance is null, the
   * NullPointerException comes after the error-handler provider has already been called.
   */
  @Override
  public void injectMembers(FinancePolicyPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      FinancePolicyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(FinancePolicyPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * A plain assignment with no null check or guard against reassignment, so the latest call wins.
   */
  public static void injectImageLoader(
      FinancePolicyPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(FinancePolicyPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
