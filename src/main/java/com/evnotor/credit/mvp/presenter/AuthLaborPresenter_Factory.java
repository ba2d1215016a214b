/*
 * Builds AuthLaborPresenter objects. get takes a model and view from their providers for the
 * constructor, then sets the error handler, Application, ImageLoader and AppManager fields in that
 * order through AuthLaborPresenter_MembersInjector's static setters. The six providers are fixed
 * at creation and queried again per presenter, so sharing of dependencies depends on their
 * scoping. newPresenter builds without field injection.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.AuthLaborContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthLaborPresenter_Factory implements Factory<AuthLaborPresenter> {
  private final Provider<AuthLaborContract.Model> modelProvider;

  private final Provider<AuthLaborContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Serves field injection only; the constructor takes just the model and view.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthLaborPresenter_Factory(
      Provider<AuthLaborContract.Model> modelProvider,
      Provider<AuthLaborContract.View> viewProvider,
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
  public AuthLaborPresenter get() {
    // Routes through the static createInjected so one construction path is used whether or not a
    // factory instance exists.
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a presenter instance and performs Dagger injections on it. */
  public static AuthLaborPresenter createInjected(
      Provider<AuthLaborContract.Model> modelProvider,
      Provider<AuthLaborContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments are resolved first, model then view in Java's left-to-right order; the
    // field setters below need the finished object.
    AuthLaborPresenter instance = new AuthLaborPresenter(modelProvider.get(), viewProvider.get());
    AuthLaborPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AuthLaborPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // A provider that throws ends the call before return, so a partly injected presenter never
    // reaches the caller.
    AuthLaborPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuthLaborPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /** Creates a factory for creating AuthLaborPresenters. */
  public static AuthLaborPresenter_Factory create(
      Provider<AuthLaborContract.Model> modelProvider,
      Provider<AuthLaborContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get.
    return new AuthLaborPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates an instance of AuthLaborPresenter without member injection. */
  public static AuthLaborPresenter newPresenter(
      AuthLaborContract.Model model, AuthLaborContract.View view) {
    // The four injected fields stay unassigned; a caller can set them with
    // AuthLaborPresenter_MembersInjector's static methods.
    return new AuthLaborPresenter(model, view);
  }
}
