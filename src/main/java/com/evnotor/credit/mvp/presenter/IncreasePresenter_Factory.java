/*
 * Creates IncreasePresenter objects and injects them completely. The factory keeps six providers,
 * and each get() runs createPresenter and then newInjectedInstance. That method passes the
 * resolved model and view to the constructor and afterwards sets RxErrorHandler, Application,
 * ImageLoader and AppManager through IncreasePresenter_MembersInjector. Besides that path, create
 * wraps providers into a factory and newInstance offers construction alone.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.IncreaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncreasePresenter_Factory implements Factory<IncreasePresenter> {
  private final Provider<IncreaseContract.Model> modelProvider;

  /**
   * Resolved right after modelProvider, in constructor-argument order.
   */
  private final Provider<IncreaseContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncreasePresenter_Factory(
      Provider<IncreaseContract.Model> modelProvider,
      Provider<IncreaseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No caching: every call constructs another IncreasePresenter and calls all six providers again.
   */
  @Override
  public IncreasePresenter get() {
    return createPresenter();
  }

  public IncreasePresenter createPresenter() {
    return newInjectedInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static IncreasePresenter newInjectedInstance(
      Provider<IncreaseContract.Model> modelProvider,
      Provider<IncreaseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Because the four inject calls come after this line, the IncreasePresenter constructor runs
    // with mErrorHandler, mApplication, mImageLoader and mAppManager not yet set.
    IncreasePresenter instance = new IncreasePresenter(modelProvider.get(), viewProvider.get());
    IncreasePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    IncreasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IncreasePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IncreasePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; resolution waits for get().
   */
  public static IncreasePresenter_Factory create(
      Provider<IncreaseContract.Model> modelProvider,
      Provider<IncreaseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncreasePresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still unset;
   * IncreasePresenter_MembersInjector.injectMembers completes it.
   */
  public static IncreasePresenter newInstance(
      IncreaseContract.Model model, IncreaseContract.View view) {
    return new IncreasePresenter(model, view);
  }
}
