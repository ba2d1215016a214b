/*
 * Sets four fields on an AuthLaborPresenter that already exists: error handler, Application,
 * ImageLoader and AppManager. injectMembers resolves each provider once per call and passes the
 * value to a static setter. AuthLaborPresenter_Factory calls the same setters after construction,
 * so both paths assign fields identically.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthLaborPresenter_MembersInjector
    implements MembersInjector<AuthLaborPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthLaborPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AuthLaborPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are kept unresolved until injectMembers is called.
    return new AuthLaborPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AuthLaborPresenter instance) {
    // Runs in fixed order; if a provider throws, fields set before it keep their new values on the
    // instance.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      AuthLaborPresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain package-level field write, no null check; a second injection overwrites the previous
    // handler.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AuthLaborPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AuthLaborPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AuthLaborPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
