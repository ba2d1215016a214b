/*
 * Builds RegisterPresenter objects from four providers. The model and view go into the
 * constructor. The RxErrorHandler and Application are then written to the fields errorHandler and
 * application via RegisterPresenter_MembersInjector. Each get() call returns a new presenter.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.evnotor.user.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Holding providers defers each lookup to get(). A null provider is not caught here and fails
   * with a NullPointerException when dereferenced there.
   */
  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideRegisterPresenter(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Construction precedes field assignment, so RegisterPresenter's constructor cannot read
   * errorHandler or application.
   */
  public static RegisterPresenter provideRegisterPresenter(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    RegisterPresenter instance =
        new RegisterPresenter(modelProvider.get(), viewProvider.get());
    RegisterPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers as given; nothing is built until get().
   */
  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RegisterPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Returns a presenter whose errorHandler and application this code leaves unset. They must be
   * injected separately.
   */
  public static RegisterPresenter newRegisterPresenter(
      RegisterContract.Model model, RegisterContract.View rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
