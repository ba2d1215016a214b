/*
 * Assigns four fields (error handler, application, image loader, app manager) on an existing
 * PowerManagePresenter. injectMembers takes one value from each provider per call and routes it
 * through a static setter. PowerManagePresenter_Factory reuses those static setters right after
 * construction, so both paths put the same values in the same fields.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Deals only with fields; model and view belong to the constructor and are not handled here.
 */
public final class PowerManagePresenter_MembersInjector
    implements MembersInjector<PowerManagePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PowerManagePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PowerManagePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PowerManagePresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A second call on the same presenter replaces every field with the providers' new results.
   */
  @Override
  public void injectMembers(PowerManagePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write, relying on the field being visible within this package; nothing checks for
   * null.
   */
  public static void injectErrorHandler(
      PowerManagePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      PowerManagePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      PowerManagePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      PowerManagePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
