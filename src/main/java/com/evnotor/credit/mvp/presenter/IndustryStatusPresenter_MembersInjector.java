/*
 * Injects the error handler, Application, ImageLoader and AppManager into an
 * IndustryStatusPresenter that already exists. injectMembers resolves the stored providers and
 * sends each value to its static method. IndustryStatusPresenter_Factory uses the static methods
 * directly with values it resolved itself. Each static method assigns a presenter field, so those
 * fields must stay non-private for this package-level access to compile.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndustryStatusPresenter_MembersInjector
    implements MembersInjector<IndustryStatusPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IndustryStatusPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<IndustryStatusPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IndustryStatusPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is called just before its write; with a null instance, the NullPointerException
   * is raised after the error-handler provider has already run.
   */
  @Override
  public void injectMembers(IndustryStatusPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      IndustryStatusPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(IndustryStatusPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * An unconditional assignment: a repeat call replaces the previous loader, and null is stored as
   * given.
   */
  public static void injectImageLoader(
      IndustryStatusPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(IndustryStatusPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
