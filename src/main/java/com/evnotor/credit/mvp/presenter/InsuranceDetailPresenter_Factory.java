/*
 * Builds InsuranceDetailPresenter objects from six stored providers. get() goes through
 * createPresenter to newInjectedInstance. That method constructs the presenter from the resolved
 * model and view, then passes the resolved RxErrorHandler, Application, ImageLoader and AppManager
 * to static methods of InsuranceDetailPresenter_MembersInjector. The static create wraps providers
 * into a factory, and newInstance constructs a presenter from model and view alone.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.InsuranceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InsuranceDetailPresenter_Factory implements Factory<InsuranceDetailPresenter> {
  /**
   * Resolved first, ahead of viewProvider, to supply the constructor's first argument.
   */
  private final Provider<InsuranceDetailContract.Model> modelProvider;

  private final Provider<InsuranceDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InsuranceDetailPresenter_Factory(
      Provider<InsuranceDetailContract.Model> modelProvider,
      Provider<InsuranceDetailContract.View> viewProvider,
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
   * Returns a fresh presenter on each call, and each of the six providers is asked once per call.
   */
  @Override
  public InsuranceDetailPresenter get() {
    return createPresenter();
  }

  public InsuranceDetailPresenter createPresenter() {
    return newInjectedInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InsuranceDetailPresenter newInjectedInstance(
      Provider<InsuranceDetailContract.Model> modelProvider,
      Provider<InsuranceDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor finishes before any of the four values below is passed on, so it cannot
    // depend on them.
    InsuranceDetailPresenter instance = new InsuranceDetailPresenter(modelProvider.get(), viewProvider.get());
    // These static methods are named set* here, while the other presenter factories call inject*.
    // InsuranceDetailPresenter_MembersInjector must expose these exact names and parameter types
    // for this file to compile.
    InsuranceDetailPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    InsuranceDetailPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    InsuranceDetailPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    InsuranceDetailPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none is called until get().
   */
  public static InsuranceDetailPresenter_Factory create(
      Provider<InsuranceDetailContract.Model> modelProvider,
      Provider<InsuranceDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InsuranceDetailPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter built from model and view only; none of the four values that
   * newInjectedInstance passes on reach it.
   */
  public static InsuranceDetailPresenter newInstance(
      InsuranceDetailContract.Model model, InsuranceDetailContract.View view) {
    return new InsuranceDetailPresenter(model, view);
  }
}
