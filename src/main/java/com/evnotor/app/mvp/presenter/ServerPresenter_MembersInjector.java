/*
 * Fills four fields of an existing ServerPresenter: the error handler, Application, ImageLoader
 * and AppManager. injectMembers delegates to injectFields, which reads each stored provider once
 * and passes the value to the matching static setter. ServerPresenter_Factory calls these same
 * setters right after construction.
 */
package com.evnotor.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerPresenter_MembersInjector implements MembersInjector<ServerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServerPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ServerPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ServerPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ServerPresenter instance) {
    injectFields(instance);
  }

  // Providers are read in a fixed order. A throw from one leaves the later fields as they were,
  // and calling again overwrites all four.
  public void injectFields(ServerPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  // The setter names drop the m prefix: setErrorHandler writes mErrorHandler, and the other
  // setters map the same way. Renaming a field means changing its setter body.
  public static void setErrorHandler(ServerPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(ServerPresenter instance, Application application) {
    instance.mApplication = application;
  }

  // Assigns without a null check, so a null ImageLoader is stored as given.
  public static void setImageLoader(ServerPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(ServerPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
