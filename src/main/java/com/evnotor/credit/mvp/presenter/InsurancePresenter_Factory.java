/*
 * Produces InsurancePresenter objects by first calling its constructor with a model and view taken
 * from providers, then setting the error handler, application, image loader and app manager
 * fields. get delegates to provideInstance, which delegates to the static createInjectedPresenter;
 * the field writes go through the static setters in InsurancePresenter_MembersInjector. Nothing is
 * cached, so every request yields a separately built presenter.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.InsuranceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class InsurancePresenter_Factory implements Factory<InsurancePresenter> {
  /**
   * Only this provider and viewProvider reach the constructor; the remaining four are applied to
   * fields afterwards.
   */
  private final Provider<InsuranceContract.Model> modelProvider;

  private final Provider<InsuranceContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InsurancePresenter_Factory(Provider<InsuranceContract.Model> modelProvider,
      Provider<InsuranceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InsurancePresenter get() {
    return provideInstance();
  }

  public InsurancePresenter provideInstance() {
    return createInjectedPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Same effect as the constructor; the static form lets callers build the factory without naming
   * it with new.
   */
  public static InsurancePresenter_Factory create(Provider<InsuranceContract.Model> modelProvider,
      Provider<InsuranceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InsurancePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter with model and view only, so its error handler, application, image loader
   * and app manager fields stay unset until written separately.
   */
  public static InsurancePresenter newInstance(
      InsuranceContract.Model model, InsuranceContract.View rootView) {
    return new InsurancePresenter(model, rootView);
  }

  public static InsurancePresenter createInjectedPresenter(
      Provider<InsuranceContract.Model> modelProvider,
      Provider<InsuranceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Ordering matters here: the constructor runs before any of the four setters, so the presenter
    // constructor must not depend on those fields being supplied by this method.
    InsurancePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InsurancePresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    InsurancePresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    InsurancePresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    InsurancePresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
