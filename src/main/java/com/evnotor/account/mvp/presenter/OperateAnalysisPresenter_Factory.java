/*
 * Creates OperateAnalysisPresenter objects for Dagger from four stored providers. get() goes
 * through createPresenter() to the static createInjected(), which builds the presenter from a
 * model and a view. It then sets the error handler and the application with the static setters in
 * OperateAnalysisPresenter_MembersInjector. A new object comes back on every call, and newInstance
 * gives a bare presenter without those two fields.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.evnotor.account.mvp.contract.OperateAnalysisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperateAnalysisPresenter_Factory implements Factory<OperateAnalysisPresenter> {
  /**
   * Read on every get(), so the provider decides whether presenters share one model.
   */
  private final Provider<OperateAnalysisContract.Model> modelProvider;

  private final Provider<OperateAnalysisContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public OperateAnalysisPresenter_Factory(
      Provider<OperateAnalysisContract.Model> modelProvider,
      Provider<OperateAnalysisContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperateAnalysisPresenter get() {
    // Kept as a one-line forward so that the Factory interface method and the public helper cannot
    // drift apart.
    return createPresenter();
  }

  public OperateAnalysisPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider);
  }

  public static OperateAnalysisPresenter createInjected(
      Provider<OperateAnalysisContract.Model> modelProvider,
      Provider<OperateAnalysisContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first and field injection second, so the presenter's constructor must not
    // use mErrorHandler or mApplication.
    OperateAnalysisPresenter instance =
        new OperateAnalysisPresenter(modelProvider.get(), viewProvider.get());
    OperateAnalysisPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // The application provider is asked last, after model, view and error handler.
    OperateAnalysisPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no get() is called on them until a presenter is requested.
   */
  public static OperateAnalysisPresenter_Factory create(
      Provider<OperateAnalysisContract.Model> modelProvider,
      Provider<OperateAnalysisContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new OperateAnalysisPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the caller gets a presenter whose error handler and application
   * are not set by this method.
   */
  public static OperateAnalysisPresenter newInstance(OperateAnalysisContract.Model model,
      OperateAnalysisContract.View view) {
    return new OperateAnalysisPresenter(model, view);
  }
}
