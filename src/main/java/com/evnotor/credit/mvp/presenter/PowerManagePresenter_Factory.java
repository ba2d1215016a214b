/*
 * Builds PowerManagePresenter objects for Dagger in two steps: construction from a model and a
 * view, then assignment of four fields through PowerManagePresenter_MembersInjector's static
 * setters. get() delegates to the static provideInstance, so both give fully populated objects.
 * newPowerManagePresenter performs only the constructor step, and the four field dependencies are
 * then left to the caller.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.PowerManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers and no presenter, so every get() produces a fresh object.
 */
public final class PowerManagePresenter_Factory implements Factory<PowerManagePresenter> {
  private final Provider<PowerManageContract.Model> modelProvider;

  private final Provider<PowerManageContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public PowerManagePresenter_Factory(
      Provider<PowerManageContract.Model> modelProvider,
      Provider<PowerManageContract.View> viewProvider,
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
  public PowerManagePresenter get() {
    // A new presenter per call; any sharing of one instance has to be arranged by whoever calls
    // get().
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static PowerManagePresenter provideInstance(
      Provider<PowerManageContract.Model> modelProvider,
      Provider<PowerManageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor consumes the model and view; the four remaining dependencies are assigned
    // afterwards because they are fields rather than constructor parameters.
    PowerManagePresenter instance =
        new PowerManagePresenter(modelProvider.get(), viewProvider.get());
    // Order is error handler, application, image loader, app manager, matching injectMembers; a
    // null from a provider is written as is.
    PowerManagePresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PowerManagePresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PowerManagePresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PowerManagePresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static PowerManagePresenter_Factory create(
      Provider<PowerManageContract.Model> modelProvider,
      Provider<PowerManageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PowerManagePresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips field injection entirely, so mErrorHandler, mApplication, mImageLoader and mAppManager
   * must be supplied later, for instance via PowerManagePresenter_MembersInjector.
   */
  public static PowerManagePresenter newPowerManagePresenter(
      PowerManageContract.Model model, PowerManageContract.View rootView) {
    return new PowerManagePresenter(model, rootView);
  }
}
