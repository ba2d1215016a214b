/*
 * Writes mErrorHandler and mApplication into an existing MessageSpPresenter. Each injectMembers
 * call reads both providers once, and the static setters are reused by MessageSpPresenter_Factory.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSpPresenter_MembersInjector implements MembersInjector<MessageSpPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MessageSpPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MessageSpPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MessageSpPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MessageSpPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      MessageSpPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * The presenter's field must be package-visible for this direct write to compile.
   */
  public static void injectApplication(MessageSpPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
