/*
 * Builds ApplyModifyPresenter objects. Each get call constructs the presenter from a freshly
 * requested model and view, then sets four fields in a fixed order: error handler, Application,
 * ImageLoader and AppManager, all through ApplyModifyPresenter_MembersInjector's static setters.
 * The six providers are captured once and queried again on every call, so instance sharing follows
 * their own scoping. newPresenter takes ready values and sets none of the four fields.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.ApplyModifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyModifyPresenter_Factory implements Factory<ApplyModifyPresenter> {
  private final Provider<ApplyModifyContract.Model> modelProvider;

  private final Provider<ApplyModifyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The ImageLoader and AppManager providers are used only for field injection, never for
   * constructor arguments, unlike the presenters built with just a model and view.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplyModifyPresenter_Factory(
      Provider<ApplyModifyContract.Model> modelProvider,
      Provider<ApplyModifyContract.View> viewProvider,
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
  public ApplyModifyPresenter get() {
    // Passes the stored providers through unchanged; nothing is resolved until createInjected
    // calls get on each one.
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a presenter instance and performs Dagger injections on it. */
  public static ApplyModifyPresenter createInjected(
      Provider<ApplyModifyContract.Model> modelProvider,
      Provider<ApplyModifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only model and view; the other four dependencies can be set only
    // after the object exists, so they come afterward.
    ApplyModifyPresenter instance =
        new ApplyModifyPresenter(modelProvider.get(), viewProvider.get());
    ApplyModifyPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ApplyModifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // If a provider throws midway, earlier fields are already set on an instance that is never
    // returned, so no half-filled presenter reaches the caller.
    ApplyModifyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ApplyModifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /** Creates a factory for creating ApplyModifyPresenters. */
  public static ApplyModifyPresenter_Factory create(
      Provider<ApplyModifyContract.Model> modelProvider,
      Provider<ApplyModifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers without calling any of them, so building the factory has no side
    // effects on their values.
    return new ApplyModifyPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates an instance of ApplyModifyPresenter without member injection. */
  public static ApplyModifyPresenter newPresenter(
      ApplyModifyContract.Model model, ApplyModifyContract.View view) {
    // Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unassigned; a caller must
    // set them if it needs them.
    return new ApplyModifyPresenter(model, view);
  }
}
