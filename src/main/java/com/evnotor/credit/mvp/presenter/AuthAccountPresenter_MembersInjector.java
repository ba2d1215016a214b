/*
 * Fills four fields on an AuthAccountPresenter that already exists: error handler, Application,
 * ImageLoader and AppManager. injectMembers resolves each provider once per call and passes the
 * value to a static setter. AuthAccountPresenter_Factory calls these same setters directly after
 * construction, so both routes set the fields identically.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthAccountPresenter_MembersInjector
    implements MembersInjector<AuthAccountPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthAccountPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AuthAccountPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Keeps the providers unresolved until injectMembers runs.
    return new AuthAccountPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AuthAccountPresenter instance) {
    // Fields are written in this fixed order; a provider that throws leaves the earlier fields
    // already changed on the passed instance.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      AuthAccountPresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain package-level field write with no null check; a repeated call overwrites the value.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AuthAccountPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AuthAccountPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AuthAccountPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
