/*
 * Builds ready-to-use InsuranceOrderPresenter objects from six providers: the contract model and
 * view go into the constructor, and the error handler, application, image loader and app manager
 * are then written into fields. get and provideInstance both end in createInjectedPresenter, which
 * reuses the static setters of InsuranceOrderPresenter_MembersInjector instead of holding an
 * injector object. No instance is cached here, so every get call returns a new presenter.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.InsuranceOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class InsuranceOrderPresenter_Factory implements Factory<InsuranceOrderPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field setters only
   * after construction has finished.
   */
  private final Provider<InsuranceOrderContract.Model> modelProvider;

  private final Provider<InsuranceOrderContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InsuranceOrderPresenter_Factory(Provider<InsuranceOrderContract.Model> modelProvider,
      Provider<InsuranceOrderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * For example, two calls to get yield two distinct presenters, and each call triggers exactly
   * one get on each of the six providers.
   */
  @Override
  public InsuranceOrderPresenter get() {
    return provideInstance();
  }

  public InsuranceOrderPresenter provideInstance() {
    return createInjectedPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InsuranceOrderPresenter_Factory create(Provider<InsuranceOrderContract.Model> modelProvider,
      Provider<InsuranceOrderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InsuranceOrderPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes only the model and view, so a presenter made by this method alone leaves the four
   * injected fields unset until a setter or members injector fills them.
   */
  public static InsuranceOrderPresenter newInstance(
      InsuranceOrderContract.Model model, InsuranceOrderContract.View rootView) {
    return new InsuranceOrderPresenter(model, rootView);
  }

  public static InsuranceOrderPresenter createInjectedPresenter(
      Provider<InsuranceOrderContract.Model> modelProvider,
      Provider<InsuranceOrderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Construction comes first and the field writes follow, so code running inside the presenter
    // constructor cannot see the error handler, application, image loader or app manager supplied
    // here.
    InsuranceOrderPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InsuranceOrderPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    InsuranceOrderPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    InsuranceOrderPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    InsuranceOrderPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
