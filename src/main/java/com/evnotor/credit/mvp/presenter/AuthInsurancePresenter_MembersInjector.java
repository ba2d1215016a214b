/*
 * Sets four fields on an AuthInsurancePresenter that already exists: error handler, Application,
 * ImageLoader and AppManager. injectMembers resolves each provider once per call and passes the
 * result to a static setter. AuthInsurancePresenter_Factory uses the same static setters right
 * after construction, so field injection behaves the same on both paths.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthInsurancePresenter_MembersInjector
    implements MembersInjector<AuthInsurancePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthInsurancePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AuthInsurancePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers stay unresolved here; values are fetched inside injectMembers.
    return new AuthInsurancePresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AuthInsurancePresenter instance) {
    // Order is fixed; a throwing provider stops the sequence with earlier fields already replaced
    // on the given instance.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      AuthInsurancePresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct field write needing package access; null is accepted and injecting twice replaces the
    // value.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AuthInsurancePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AuthInsurancePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AuthInsurancePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
