/*
 * Assigns the error handler, application, image loader and app manager fields of an
 * InsuranceTypePresenter created elsewhere. injectMembers simply calls injectPresenter, which asks
 * each provider for one value and hands it to the matching static setter in a fixed order.
 * InsuranceTypePresenter_Factory uses these same setters after construction, so the two routes
 * stay consistent.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class InsuranceTypePresenter_MembersInjector implements MembersInjector<InsuranceTypePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers for later use; construction does not call any of them.
   */
  public InsuranceTypePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<InsuranceTypePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InsuranceTypePresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider,
            imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InsuranceTypePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Each call re-reads all four providers, so calling it again on the same presenter replaces the
   * earlier field values.
   */
  public void injectPresenter(InsuranceTypePresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment with no null check; whatever the caller passes, including null, becomes the
   * presenter's mErrorHandler.
   */
  public static void setRxErrorHandler(InsuranceTypePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(InsuranceTypePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(InsuranceTypePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(InsuranceTypePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
