/*
 * Writes the error handler, application, image loader and app manager into an existing
 * InsuranceOrderPresenter. The instance path, injectMembers through injectPresenter, pulls each
 * value from its provider and stores it with the matching static setter. Those same static setters
 * are what InsuranceOrderPresenter_Factory calls right after constructing a presenter, so both
 * routes assign the fields the same way.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class InsuranceOrderPresenter_MembersInjector implements MembersInjector<InsuranceOrderPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the four providers; nothing is fetched until injectPresenter runs.
   */
  public InsuranceOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<InsuranceOrderPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InsuranceOrderPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider,
            imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InsuranceOrderPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Each call fetches fresh values from all four providers in a fixed order and assigns them,
   * replacing whatever the fields held before.
   */
  public void injectPresenter(InsuranceOrderPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument as given, null included; because InsuranceOrderPresenter_Factory also uses
   * this method, changing it changes both injection routes.
   */
  public static void setRxErrorHandler(InsuranceOrderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void setApplication(InsuranceOrderPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(InsuranceOrderPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(InsuranceOrderPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
