/*
 * Builds AuthAccountPresenter objects. get constructs each presenter from a model and view taken
 * from their providers, then sets four more fields through AuthAccountPresenter_MembersInjector:
 * error handler, Application, ImageLoader and AppManager, in that order. All six providers are
 * captured when the factory is made and queried on every call, so whether presenters share
 * dependencies depends on the providers' own scoping. newPresenter builds from given values and
 * sets none of those fields.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.AuthAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthAccountPresenter_Factory implements Factory<AuthAccountPresenter> {
  private final Provider<AuthAccountContract.Model> modelProvider;

  private final Provider<AuthAccountContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Used only for field injection after construction, not as constructor arguments.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthAccountPresenter_Factory(
      Provider<AuthAccountContract.Model> modelProvider,
      Provider<AuthAccountContract.View> viewProvider,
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
  public AuthAccountPresenter get() {
    // Hands the stored providers to createInjected unchanged; each one is resolved there, once per
    // presenter.
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a presenter instance and performs Dagger injections on it. */
  public static AuthAccountPresenter createInjected(
      Provider<AuthAccountContract.Model> modelProvider,
      Provider<AuthAccountContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view go through the constructor, fetched in that order by Java's
    // left-to-right argument evaluation; the other four fields can be written only once the object
    // exists.
    AuthAccountPresenter instance =
        new AuthAccountPresenter(modelProvider.get(), viewProvider.get());
    AuthAccountPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    AuthAccountPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // If any provider throws, the exception leaves this method and the partly filled instance is
    // never returned.
    AuthAccountPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuthAccountPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /** Creates a factory for creating AuthAccountPresenters. */
  public static AuthAccountPresenter_Factory create(
      Provider<AuthAccountContract.Model> modelProvider,
      Provider<AuthAccountContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers without resolving them, so creating the factory does not touch their
    // values.
    return new AuthAccountPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates an instance of AuthAccountPresenter without member injection. */
  public static AuthAccountPresenter newPresenter(
      AuthAccountContract.Model model, AuthAccountContract.View view) {
    // None of the four injected fields is assigned; a caller can fill them with the injector's
    // static setters.
    return new AuthAccountPresenter(model, view);
  }
}
