/*
 * Injects four shared framework objects into an InsurancePresenter that already exists.
 * injectMembers forwards to injectPresenter, which takes one value from each stored provider and
 * assigns it with the matching static setter, error handler first and app manager last.
 * InsurancePresenter_Factory calls the same static setters, so the field assignment lives in one
 * place.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class InsurancePresenter_MembersInjector implements MembersInjector<InsurancePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references to the providers only; no values are requested at construction time.
   */
  public InsurancePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<InsurancePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InsurancePresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider,
            imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InsurancePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * One get() per provider per call, so repeating the call refreshes all four fields from the
   * providers.
   */
  public void injectPresenter(InsurancePresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * No validation is done: a null handler is stored as null, and later use of mErrorHandler in the
   * presenter would then see null.
   */
  public static void setRxErrorHandler(InsurancePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(InsurancePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(InsurancePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(InsurancePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
