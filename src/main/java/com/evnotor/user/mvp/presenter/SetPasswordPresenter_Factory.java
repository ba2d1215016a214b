/*
 * Builds SetPasswordPresenter objects for Dagger. The constructor receives a model and a view, and
 * the error handler and Application are then set as fields through
 * SetPasswordPresenter_MembersInjector. get delegates to the static provideInstance, which pulls
 * one value from each of the four stored providers on every call, so each call yields a new
 * presenter. create is the static way to build the factory, and newSetPasswordPresenter builds a
 * presenter with no field injection.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.evnotor.user.mvp.contract.SetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  /**
   * Providers are stored instead of values so that each get call asks them again; whether they
   * hand back the same object each time is up to the providers.
   */
  private final Provider<SetPasswordContract.Model> modelProvider;

  private final Provider<SetPasswordContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public SetPasswordPresenter_Factory(Provider<SetPasswordContract.Model> modelProvider,
      Provider<SetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static SetPasswordPresenter provideInstance(
      Provider<SetPasswordContract.Model> modelProvider,
      Provider<SetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Java evaluates arguments left to right, so the model provider runs before the view provider.
    // Field injection has to follow construction because the setters write onto an existing
    // instance.
    SetPasswordPresenter instance = new SetPasswordPresenter(modelProvider.get(), viewProvider.get());
    SetPasswordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetPasswordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetPasswordPresenter_Factory create(
      Provider<SetPasswordContract.Model> modelProvider,
      Provider<SetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new SetPasswordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so errorHandler and application keep whatever the constructor
   * leaves in them.
   */
  public static SetPasswordPresenter newSetPasswordPresenter(SetPasswordContract.Model model,
      SetPasswordContract.View rootView) {
    return new SetPasswordPresenter(model, rootView);
  }
}
