/*
 * Fills the single injected field of a SetPhonePresenter, mErrorHandler, from one stored provider;
 * the factory uses the same static setter after construction.
 */
package com.evnotor.user.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPhonePresenter_MembersInjector implements MembersInjector<SetPhonePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SetPhonePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SetPhonePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SetPhonePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(SetPhonePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(SetPhonePresenter instance,
      RxErrorHandler errorHandler) {
    // The target field cannot be private, because this class in the same package writes it
    // directly.
    instance.mErrorHandler = errorHandler;
  }
}
