/*
 * Fills four framework fields of an already constructed InsuranceDetailPresenter from stored
 * providers. injectMembers hands off to injectPresenter, which takes one value from each provider
 * and writes it through the matching static setter, always in the order error handler,
 * application, image loader, app manager. The static setters can also be called on their own by
 * code that already holds the values.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class InsuranceDetailPresenter_MembersInjector implements MembersInjector<InsuranceDetailPresenter> {
  /**
   * Providers are kept instead of values, so each injection pass asks them again; whether the same
   * object comes back each time depends on how each provider is bound.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InsuranceDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<InsuranceDetailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InsuranceDetailPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InsuranceDetailPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Calls get() once on each provider per call, so injecting the same presenter twice overwrites
   * all four fields with the providers' newer results.
   */
  public void injectPresenter(InsuranceDetailPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves mErrorHandler null; the
   * field must be visible from this package for the assignment to compile.
   */
  public static void setRxErrorHandler(InsuranceDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(InsuranceDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(InsuranceDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(InsuranceDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
