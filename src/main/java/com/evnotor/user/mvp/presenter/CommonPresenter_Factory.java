/*
 * Builds CommonPresenter objects on demand from five providers. The model and view go into the
 * constructor. The error handler, Application and AppManager are then written straight into the
 * new object's fields through the static setters of CommonPresenter_MembersInjector. Making the
 * factory builds nothing; each get() call takes one value from every provider and returns a new
 * presenter.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evnotor.user.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  /**
   * The providers are kept rather than their values, so every build asks them again. None is
   * checked for null here, so a null provider throws a NullPointerException only when get() runs.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> viewProvider,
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
  public CommonPresenter get() {
    return provideCommonPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * The fields are set after construction, so CommonPresenter's constructor runs before
   * mErrorHandler, mApplication and mAppManager are assigned here and cannot use them.
   */
  public static CommonPresenter provideCommonPresenter(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    CommonPresenter instance =
        new CommonPresenter(modelProvider.get(), viewProvider.get());
    CommonPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    CommonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CommonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers and calls none of them, so no model, view or other dependency
   * is made until get().
   */
  public static CommonPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Skips member injection, so the three injected fields keep whatever CommonPresenter itself
   * gives them. The caller must set them before use, for example through
   * CommonPresenter_MembersInjector's static methods.
   */
  public static CommonPresenter newCommonPresenter(
      CommonContract.Model model, CommonContract.View rootView) {
    return new CommonPresenter(model, rootView);
  }
}
