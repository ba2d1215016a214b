/*
 * Fills four fields of an ApplyModifyPresenter that already exists: error handler, Application,
 * ImageLoader and AppManager. injectMembers resolves each provider once per call and hands the
 * value to a static setter. The factory calls the same static setters right after construction, so
 * both paths write the fields the same way.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyModifyPresenter_MembersInjector
    implements MembersInjector<ApplyModifyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplyModifyPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ApplyModifyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Holds the providers unresolved; values are fetched only inside injectMembers.
    return new ApplyModifyPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ApplyModifyPresenter instance) {
    // The fields are set one after another in this order; if a provider throws, the fields already
    // set keep their new values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      ApplyModifyPresenter instance, RxErrorHandler rxErrorHandler) {
    // Each setter is a plain field write with package access, with no null check, so a null value
    // overwrites the field.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ApplyModifyPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ApplyModifyPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ApplyModifyPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
