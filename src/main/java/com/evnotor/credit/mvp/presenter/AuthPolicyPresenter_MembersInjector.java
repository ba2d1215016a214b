/*
 * Fills the four field dependencies of an AuthPolicyPresenter that already exists. A component can
 * go through create and then injectMembers, which resolves each provider and routes the value to
 * the matching static method. AuthPolicyPresenter_Factory instead calls those static methods
 * directly with values it resolved itself. Each static method is a bare field write, so the
 * presenter's fields must stay visible to this same-package class.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPolicyPresenter_MembersInjector
    implements MembersInjector<AuthPolicyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthPolicyPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AuthPolicyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AuthPolicyPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is error handler, Application, ImageLoader, AppManager; a null instance throws
   * NullPointerException at the first write, after rxErrorHandlerProvider has already been called.
   */
  @Override
  public void injectMembers(AuthPolicyPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns unconditionally, so a second call replaces the earlier handler, and a null argument is
   * stored as is.
   */
  public static void injectRxErrorHandler(
      AuthPolicyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AuthPolicyPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AuthPolicyPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AuthPolicyPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
