/*
 * Builds AuthPolicyPresenter objects for the injection graph. It holds six javax.inject providers,
 * and each get() goes through createPresenter to newInjectedInstance. That method resolves model
 * and view for the constructor, then resolves the error handler, Application, ImageLoader and
 * AppManager and writes them in through AuthPolicyPresenter_MembersInjector's static methods. The
 * static create method only wraps providers into a factory, and newInstance is the
 * constructor-only path.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.AuthPolicyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPolicyPresenter_Factory implements Factory<AuthPolicyPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<AuthPolicyContract.Model> modelProvider;

  private final Provider<AuthPolicyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthPolicyPresenter_Factory(
      Provider<AuthPolicyContract.Model> modelProvider,
      Provider<AuthPolicyContract.View> viewProvider,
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
   * Each call makes a distinct presenter and asks every provider once; the providers decide
   * whether the dependencies themselves are new or shared.
   */
  @Override
  public AuthPolicyPresenter get() {
    return createPresenter();
  }

  public AuthPolicyPresenter createPresenter() {
    return newInjectedInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AuthPolicyPresenter newInjectedInstance(
      Provider<AuthPolicyContract.Model> modelProvider,
      Provider<AuthPolicyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model is resolved before view, and both before any field, so the presenter's constructor
    // runs while mErrorHandler, mApplication, mImageLoader and mAppManager are still unset.
    AuthPolicyPresenter instance = new AuthPolicyPresenter(modelProvider.get(), viewProvider.get());
    AuthPolicyPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AuthPolicyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AuthPolicyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuthPolicyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them, so nothing is resolved until get().
   */
  public static AuthPolicyPresenter_Factory create(
      Provider<AuthPolicyContract.Model> modelProvider,
      Provider<AuthPolicyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AuthPolicyPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The result carries only model and view; its four injected fields stay as the constructor left
   * them until AuthPolicyPresenter_MembersInjector.injectMembers runs on it.
   */
  public static AuthPolicyPresenter newInstance(
      AuthPolicyContract.Model model, AuthPolicyContract.View view) {
    return new AuthPolicyPresenter(model, view);
  }
}
