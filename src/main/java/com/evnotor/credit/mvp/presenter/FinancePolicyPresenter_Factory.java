/*
 * Produces FinancePolicyPresenter instances with their full dependency set. Six providers are
 * stored, and get() and createPresenter both end in newInjectedInstance. That method resolves
 * model and view to call the constructor, then resolves RxErrorHandler, Application, ImageLoader
 * and AppManager and hands each to a static method of FinancePolicyPresenter_MembersInjector.
 * create builds the factory from providers, and newInstance builds a presenter without any field
 * injection.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.FinancePolicyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FinancePolicyPresenter_Factory implements Factory<FinancePolicyPresenter> {
  /**
   * Only this provider and viewProvider reach the constructor; the remaining four are used after
   * it returns.
   */
  private final Provider<FinancePolicyContract.Model> modelProvider;

  private final Provider<FinancePolicyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FinancePolicyPresenter_Factory(
      Provider<FinancePolicyContract.Model> modelProvider,
      Provider<FinancePolicyContract.View> viewProvider,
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
   * Returns a new presenter per call, asking each of the six providers exactly once.
   */
  @Override
  public FinancePolicyPresenter get() {
    return createPresenter();
  }

  public FinancePolicyPresenter createPresenter() {
    return newInjectedInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FinancePolicyPresenter newInjectedInstance(
      Provider<FinancePolicyContract.Model> modelProvider,
      Provider<FinancePolicyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Field injection follows construction, so nothing the FinancePolicyPresenter constructor does
    // can use mErrorHandler, mApplication, mImageLoader or mAppManager.
    FinancePolicyPresenter instance = new FinancePolicyPresenter(modelProvider.get(), viewProvider.get());
    FinancePolicyPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FinancePolicyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FinancePolicyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FinancePolicyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * No provider is called here; resolution is deferred to get().
   */
  public static FinancePolicyPresenter_Factory create(
      Provider<FinancePolicyContract.Model> modelProvider,
      Provider<FinancePolicyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FinancePolicyPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four injected fields unset; run
   * FinancePolicyPresenter_MembersInjector.injectMembers on the result before relying on them.
   */
  public static FinancePolicyPresenter newInstance(
      FinancePolicyContract.Model model, FinancePolicyContract.View view) {
    return new FinancePolicyPresenter(model, view);
  }
}
