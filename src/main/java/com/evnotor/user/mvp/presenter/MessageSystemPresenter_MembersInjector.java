/*
 * Sets errorHandler and application on an existing MessageSystemPresenter. injectMembers reads
 * each provider once per call, and MessageSystemPresenter_Factory reuses the static setters.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSystemPresenter_MembersInjector implements MembersInjector<MessageSystemPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MessageSystemPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MessageSystemPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MessageSystemPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MessageSystemPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      MessageSystemPresenter instance, RxErrorHandler errorHandler) {
    // Writing errorHandler directly requires it to be accessible within this package, so it cannot
    // be private.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MessageSystemPresenter instance, Application application) {
    instance.application = application;
  }
}
