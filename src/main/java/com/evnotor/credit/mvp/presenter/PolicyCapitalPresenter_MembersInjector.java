/*
 * Writes the error handler, application, image loader and app manager into a
 * PolicyCapitalPresenter that already exists. injectMembers calls injectPresenter, which pulls one
 * value per provider and passes it to the matching static setter in a fixed order.
 * PolicyCapitalPresenter_Factory calls the same setters after construction, so changing a setter
 * affects both routes.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class PolicyCapitalPresenter_MembersInjector implements MembersInjector<PolicyCapitalPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when injection runs.
   */
  public PolicyCapitalPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PolicyCapitalPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PolicyCapitalPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider,
            imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PolicyCapitalPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Every call fetches anew from all four providers and overwrites the fields, so a second call on
   * the same presenter replaces the first call's values.
   */
  public void injectPresenter(PolicyCapitalPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument as is; a null handler is kept as null with no check here.
   */
  public static void setRxErrorHandler(PolicyCapitalPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(PolicyCapitalPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(PolicyCapitalPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(PolicyCapitalPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
