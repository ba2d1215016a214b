/*
 * Builds ScorePresenter objects for Dagger by passing a model and a view to the constructor, then
 * setting the error handler and application fields through ScorePresenter_MembersInjector's static
 * setters. get() and provideInstance share this path. newScorePresenter does only the constructor
 * part.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.evnotor.credit.mvp.contract.ScoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores four providers and no presenter, so every get() call returns a new object.
 */
public final class ScorePresenter_Factory implements Factory<ScorePresenter> {
  private final Provider<ScoreContract.Model> modelProvider;

  private final Provider<ScoreContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ScorePresenter_Factory(
      Provider<ScoreContract.Model> modelProvider,
      Provider<ScoreContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScorePresenter get() {
    // Each invocation rebuilds from scratch.
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static ScorePresenter provideInstance(
      Provider<ScoreContract.Model> modelProvider,
      Provider<ScoreContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor takes only model and view; the error handler and application can be assigned
    // only once the object exists.
    ScorePresenter instance = new ScorePresenter(modelProvider.get(), viewProvider.get());
    // Same order as injectMembers: error handler, then application; provider results are stored
    // even if null.
    ScorePresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ScorePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ScorePresenter_Factory create(
      Provider<ScoreContract.Model> modelProvider,
      Provider<ScoreContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScorePresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * The two fields stay unset by this path and must be injected afterwards, for example through
   * ScorePresenter_MembersInjector.
   */
  public static ScorePresenter newScorePresenter(
      ScoreContract.Model model, ScoreContract.View rootView) {
    return new ScorePresenter(model, rootView);
  }
}
