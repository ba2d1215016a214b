/*
 * Builds AuthInsurancePresenter objects. get constructs a presenter from a model and view supplied
 * by their providers, then sets error handler, Application, ImageLoader and AppManager fields in
 * that order through AuthInsurancePresenter_MembersInjector. The six providers are captured once
 * and queried on each call, so instance sharing follows their scoping. newPresenter is the path
 * without field injection and leaves those four fields unset.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.AuthInsuranceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthInsurancePresenter_Factory implements Factory<AuthInsurancePresenter> {
  private final Provider<AuthInsuranceContract.Model> modelProvider;

  private final Provider<AuthInsuranceContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Like the AppManager provider below, used only after construction to fill a field, never as a
   * constructor argument.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthInsurancePresenter_Factory(
      Provider<AuthInsuranceContract.Model> modelProvider,
      Provider<AuthInsuranceContract.View> viewProvider,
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

  @Override
  public AuthInsurancePresenter get() {
    // Delegates to createInjected so the factory and callers holding only providers build
    // presenters the same way.
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a presenter instance and performs Dagger injections on it. */
  public static AuthInsurancePresenter createInjected(
      Provider<AuthInsuranceContract.Model> modelProvider,
      Provider<AuthInsuranceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are resolved first because the constructor needs them, model before view by
    // Java's left-to-right evaluation; field setters require the object to exist.
    AuthInsurancePresenter instance =
        new AuthInsurancePresenter(modelProvider.get(), viewProvider.get());
    AuthInsurancePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    AuthInsurancePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // If this or a later provider throws, the exception propagates and the partly injected
    // instance is never returned.
    AuthInsurancePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuthInsurancePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /** Creates a factory for creating AuthInsurancePresenters. */
  public static AuthInsurancePresenter_Factory create(
      Provider<AuthInsuranceContract.Model> modelProvider,
      Provider<AuthInsuranceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none is queried until a presenter is requested.
    return new AuthInsurancePresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates an instance of AuthInsurancePresenter without member injection. */
  public static AuthInsurancePresenter newPresenter(
      AuthInsuranceContract.Model model, AuthInsuranceContract.View view) {
    // Caller receives a presenter whose four injected fields are still unassigned and must set
    // them if it uses them.
    return new AuthInsurancePresenter(model, view);
  }
}
