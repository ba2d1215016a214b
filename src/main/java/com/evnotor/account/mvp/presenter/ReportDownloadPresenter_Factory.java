/*
 * Produces ReportDownloadPresenter objects for Dagger. Five providers are held, and get() runs
 * createPresenter() and then the static createInjected(). That method constructs the presenter
 * from a model and a view, then sets the error handler, the application and Gson through
 * ReportDownloadPresenter_MembersInjector. A new presenter is built for every get(). newInstance
 * builds one from given objects but does not set the three injected fields.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.evnotor.account.mvp.contract.ReportDownloadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportDownloadPresenter_Factory implements Factory<ReportDownloadPresenter> {
  /**
   * Asked for a model each time a presenter is created.
   */
  private final Provider<ReportDownloadContract.Model> modelProvider;

  private final Provider<ReportDownloadContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only this factory's injection path sets mGson; the constructor never receives it.
   */
  private final Provider<Gson> gsonProvider;

  public ReportDownloadPresenter_Factory(
      Provider<ReportDownloadContract.Model> modelProvider,
      Provider<ReportDownloadContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReportDownloadPresenter get() {
    // Delegates so that both entry points share one construction routine.
    return createPresenter();
  }

  public ReportDownloadPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        gsonProvider);
  }

  public static ReportDownloadPresenter createInjected(
      Provider<ReportDownloadContract.Model> modelProvider,
      Provider<ReportDownloadContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    // Everything the constructor needs comes from model and view; the three injected fields are
    // still unset while it runs.
    ReportDownloadPresenter instance =
        new ReportDownloadPresenter(modelProvider.get(), viewProvider.get());
    // Provider order after the constructor: error handler, application, Gson.
    ReportDownloadPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ReportDownloadPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ReportDownloadPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Saves the providers without touching them.
   */
  public static ReportDownloadPresenter_Factory create(
      Provider<ReportDownloadContract.Model> modelProvider,
      Provider<ReportDownloadContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new ReportDownloadPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        gsonProvider);
  }

  /**
   * Constructor only, so mErrorHandler, mApplication and mGson are not assigned by this path.
   */
  public static ReportDownloadPresenter newInstance(ReportDownloadContract.Model model,
      ReportDownloadContract.View view) {
    return new ReportDownloadPresenter(model, view);
  }
}
