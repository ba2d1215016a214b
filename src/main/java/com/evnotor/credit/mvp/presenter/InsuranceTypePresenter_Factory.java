/*
 * Creates InsuranceTypePresenter objects with their model and view passed to the constructor and
 * four framework objects set as fields right after. The chain get, provideInstance,
 * createInjectedPresenter does all the work in static code that borrows the setters of
 * InsuranceTypePresenter_MembersInjector. The factory keeps no instance of its own, so each get
 * builds a new presenter and queries all six providers once.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.InsuranceTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class InsuranceTypePresenter_Factory implements Factory<InsuranceTypePresenter> {
  /**
   * Constructor inputs come from this provider and viewProvider; the other four are for field
   * injection after construction.
   */
  private final Provider<InsuranceTypeContract.Model> modelProvider;

  private final Provider<InsuranceTypeContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InsuranceTypePresenter_Factory(Provider<InsuranceTypeContract.Model> modelProvider,
      Provider<InsuranceTypeContract.View> viewProvider,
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
  public InsuranceTypePresenter get() {
    return provideInstance();
  }

  /**
   * Passes the stored providers, not values, so fetching happens inside createInjectedPresenter on
   * every call.
   */
  public InsuranceTypePresenter provideInstance() {
    return createInjectedPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InsuranceTypePresenter_Factory create(
      Provider<InsuranceTypeContract.Model> modelProvider,
      Provider<InsuranceTypeContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InsuranceTypePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager untouched, so callers using
   * only this method must fill them themselves.
   */
  public static InsuranceTypePresenter newInstance(
      InsuranceTypeContract.Model model, InsuranceTypeContract.View rootView) {
    return new InsuranceTypePresenter(model, rootView);
  }

  public static InsuranceTypePresenter createInjectedPresenter(
      Provider<InsuranceTypeContract.Model> modelProvider,
      Provider<InsuranceTypeContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The constructor receives just model and view; the four setters run after it returns, so none
    // of their values are available to code in the constructor.
    InsuranceTypePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InsuranceTypePresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    InsuranceTypePresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    InsuranceTypePresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    InsuranceTypePresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
