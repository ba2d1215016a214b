/*
 * Builds ServerPresenter objects from six providers. createServerPresenter calls the constructor
 * with a ServerContract.Model and a ServerContract.View, then sets the error handler, Application,
 * ImageLoader and AppManager through ServerPresenter_MembersInjector, in that order. Both get()
 * and newInstance() lead there, newFactory only stores the providers, and provideServerPresenter
 * constructs from given objects without setting any of the four fields.
 */
package com.evnotor.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.app.mvp.contract.ServerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerPresenter_Factory implements Factory<ServerPresenter> {
  private final Provider<ServerContract.Model> modelProvider;

  private final Provider<ServerContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Supplies the mImageLoader field and is read once per built presenter.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServerPresenter_Factory(Provider<ServerContract.Model> modelProvider,
      Provider<ServerContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ServerPresenter get() {
    return newInstance();
  }

  public ServerPresenter newInstance() {
    return createServerPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ServerPresenter createServerPresenter(Provider<ServerContract.Model> modelProvider,
      Provider<ServerContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view go in through the constructor. The four setter calls that follow write
    // fields the constructor therefore cannot use.
    ServerPresenter instance = new ServerPresenter(modelProvider.get(), viewProvider.get());
    ServerPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ServerPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    // The setters' order matters only if a provider throws: fields after the failing one stay
    // unset, and the half-built instance is not returned.
    ServerPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ServerPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Keeps the six providers without invoking them; nothing is built until get() runs.
  public static ServerPresenter_Factory newFactory(Provider<ServerContract.Model> modelProvider,
      Provider<ServerContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServerPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Uses no providers and no field injection, so mErrorHandler, mApplication, mImageLoader and
  // mAppManager stay unassigned on this path.
  public static ServerPresenter provideServerPresenter(ServerContract.Model model,
      ServerContract.View rootView) {
    return new ServerPresenter(model, rootView);
  }
}
