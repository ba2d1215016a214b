/*
 * Builds PowerEditPresenter objects for Dagger: the constructor receives a model and a view, then
 * four fields are filled through the static setters of PowerEditPresenter_MembersInjector. get()
 * and the static provideInstance share one path, so an object from either has all six dependencies
 * set. newPowerEditPresenter covers only the constructor step.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.PowerEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory and keeps no presenter of its own, so each get() call builds a new
 * object from the stored providers.
 */
public final class PowerEditPresenter_Factory implements Factory<PowerEditPresenter> {
  private final Provider<PowerEditContract.Model> modelProvider;

  private final Provider<PowerEditContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PowerEditPresenter_Factory(
      Provider<PowerEditContract.Model> modelProvider,
      Provider<PowerEditContract.View> viewProvider,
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
  public PowerEditPresenter get() {
    // Each call repeats the full build, so two calls yield two distinct presenters unless
    // something above this class caches the result.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static PowerEditPresenter provideInstance(
      Provider<PowerEditContract.Model> modelProvider,
      Provider<PowerEditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view must go through the constructor, so the remaining four values can only be
    // assigned once the object exists.
    PowerEditPresenter instance =
        new PowerEditPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set as error handler, application, image loader, app manager, the same order
    // injectMembers uses; a null from any provider is stored unchecked.
    PowerEditPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PowerEditPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PowerEditPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PowerEditPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static PowerEditPresenter_Factory create(
      Provider<PowerEditContract.Model> modelProvider,
      Provider<PowerEditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PowerEditPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the constructor, leaving the four injected fields as the constructor left them;
   * callers must inject them afterwards, for example through
   * PowerEditPresenter_MembersInjector.injectMembers.
   */
  public static PowerEditPresenter newPowerEditPresenter(
      PowerEditContract.Model model, PowerEditContract.View rootView) {
    return new PowerEditPresenter(model, rootView);
  }
}
