/*
 * Makes RecordListPresenter objects for Dagger. Four providers are stored, and get() flows through
 * createPresenter() into the static createInjected(). There a model and a view feed the
 * constructor, then the error handler and the application are assigned via
 * RecordListPresenter_MembersInjector. Each request produces a new instance, and newInstance
 * offers construction without those assignments.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.evnotor.account.mvp.contract.RecordListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordListPresenter_Factory implements Factory<RecordListPresenter> {
  /**
   * Fetched anew on each get(), together with the other providers.
   */
  private final Provider<RecordListContract.Model> modelProvider;

  private final Provider<RecordListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RecordListPresenter_Factory(
      Provider<RecordListContract.Model> modelProvider,
      Provider<RecordListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordListPresenter get() {
    // Forwards, so the Factory interface method and createPresenter stay in step.
    return createPresenter();
  }

  public RecordListPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider);
  }

  public static RecordListPresenter createInjected(
      Provider<RecordListContract.Model> modelProvider,
      Provider<RecordListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor sees only model and view; the error handler and application arrive only
    // after it has finished.
    RecordListPresenter instance =
        new RecordListPresenter(modelProvider.get(), viewProvider.get());
    RecordListPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // Last step before return, so the object never leaves this method half-injected.
    RecordListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps references only; providers are not asked until get().
   */
  public static RecordListPresenter_Factory create(
      Provider<RecordListContract.Model> modelProvider,
      Provider<RecordListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RecordListPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Builds from given objects and does not set mErrorHandler or mApplication.
   */
  public static RecordListPresenter newInstance(RecordListContract.Model model,
      RecordListContract.View view) {
    return new RecordListPresenter(model, view);
  }
}
