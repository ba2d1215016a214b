/*
 * Builds VersionPresenter instances from five providers. The model and view go to the constructor,
 * and the error handler, application and app manager are then written into the new presenter's
 * fields through VersionPresenter_MembersInjector. get() delegates to the static provideInstance,
 * which reads each provider once per call, so every get() yields a new presenter holding whatever
 * the providers return at that moment. The static create and newVersionPresenter let callers build
 * the factory, or a bare presenter, without going through get().
 */
package com.evnotor.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evnotor.app.mvp.contract.VersionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  /**
   * Supplies the constructor's first argument; viewProvider supplies the second, and the remaining
   * three feed field injection.
   */
  private final Provider<VersionContract.Model> modelProvider;

  private final Provider<VersionContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public VersionPresenter_Factory(
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VersionPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static VersionPresenter provideInstance(
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    VersionPresenter instance =
        newVersionPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot rely on
    // this path having set mErrorHandler, mApplication or mAppManager. If any provider throws, no
    // presenter is returned.
    VersionPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    VersionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VersionPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VersionPresenter_Factory create(
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new VersionPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Only calls the constructor, so a presenter made this way does not get the three fields that
   * provideInstance writes.
   */
  public static VersionPresenter newVersionPresenter(VersionContract.Model model, VersionContract.View rootView) {
    return new VersionPresenter(model, rootView);
  }
}
