/*
 * Builds StandardPresenter objects for Dagger: construction from a model and a view, followed by
 * four field assignments through StandardPresenter_MembersInjector's static setters. get() and
 * provideInstance take the same route. newStandardPresenter does construction only and leaves the
 * fields to the caller.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.StandardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers and no presenter; each get() makes a new instance.
 */
public final class StandardPresenter_Factory implements Factory<StandardPresenter> {
  private final Provider<StandardContract.Model> modelProvider;

  private final Provider<StandardContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers untouched; resolution waits for get().
   */
  public StandardPresenter_Factory(
      Provider<StandardContract.Model> modelProvider,
      Provider<StandardContract.View> viewProvider,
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
  public StandardPresenter get() {
    // The full build runs on every call, so results are never shared by this class.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StandardPresenter provideInstance(
      Provider<StandardContract.Model> modelProvider,
      Provider<StandardContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are needed at construction; the four other dependencies are fields and can
    // only be set afterwards.
    StandardPresenter instance = new StandardPresenter(modelProvider.get(), viewProvider.get());
    // Error handler, application, image loader, app manager: the same order as injectMembers;
    // nulls are not rejected.
    StandardPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    StandardPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StandardPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StandardPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StandardPresenter_Factory create(
      Provider<StandardContract.Model> modelProvider,
      Provider<StandardContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StandardPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Does not inject mErrorHandler, mApplication, mImageLoader or mAppManager; use
   * StandardPresenter_MembersInjector afterwards.
   */
  public static StandardPresenter newStandardPresenter(
      StandardContract.Model model, StandardContract.View rootView) {
    return new StandardPresenter(model, rootView);
  }
}
