/*
 * Creates VerifyPhonePresenter objects. A model and a view go to the constructor, and then the
 * error handler, the Application and an AppManager are set as fields through
 * VerifyPhonePresenter_MembersInjector. get forwards the five stored providers to the static
 * provideInstance, which calls each provider once and returns a new presenter on every call.
 * create wraps the providers in a factory, and newVerifyPhonePresenter builds a presenter with
 * none of the three fields set.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evnotor.user.mvp.contract.VerifyPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  private final Provider<VerifyPhoneContract.Model> modelProvider;

  private final Provider<VerifyPhoneContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unchanged. Nothing is drawn until get runs, so creating the factory
   * builds no dependency.
   */
  public VerifyPhonePresenter_Factory(Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static VerifyPhonePresenter provideInstance(
      Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Values are drawn in the order model, view, error handler, Application, AppManager.
    // Construction must come first because the setters write onto the instance.
    VerifyPhonePresenter instance = new VerifyPhonePresenter(modelProvider.get(), viewProvider.get());
    VerifyPhonePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VerifyPhonePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VerifyPhonePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VerifyPhonePresenter_Factory create(
      Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new VerifyPhonePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs, so mErrorHandler, mApplication and mAppManager keep whatever it
   * leaves in them.
   */
  public static VerifyPhonePresenter newVerifyPhonePresenter(VerifyPhoneContract.Model model,
      VerifyPhoneContract.View rootView) {
    return new VerifyPhonePresenter(model, rootView);
  }
}
