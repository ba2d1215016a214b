/*
 * Builds MessageSpPresenter objects from four providers. The model and view are passed to the
 * constructor, and then the RxErrorHandler and Application are assigned to fields through
 * MessageSpPresenter_MembersInjector. Every get() call yields a new presenter and asks each
 * provider once.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.evnotor.user.mvp.contract.MessageSpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSpPresenter_Factory implements Factory<MessageSpPresenter> {
  /**
   * Providers rather than values are stored, so each build fetches anew. A null provider is only
   * detected when get() calls it and throws a NullPointerException.
   */
  private final Provider<MessageSpContract.Model> modelProvider;

  private final Provider<MessageSpContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MessageSpPresenter_Factory(
      Provider<MessageSpContract.Model> modelProvider,
      Provider<MessageSpContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageSpPresenter get() {
    return provideMessageSpPresenter(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * mErrorHandler and mApplication are written after the constructor returns, so
   * MessageSpPresenter's constructor cannot depend on them.
   */
  public static MessageSpPresenter provideMessageSpPresenter(
      Provider<MessageSpContract.Model> modelProvider,
      Provider<MessageSpContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    MessageSpPresenter instance =
        new MessageSpPresenter(modelProvider.get(), viewProvider.get());
    MessageSpPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MessageSpPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; building happens in get().
   */
  public static MessageSpPresenter_Factory create(
      Provider<MessageSpContract.Model> modelProvider,
      Provider<MessageSpContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MessageSpPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Leaves mErrorHandler and mApplication unset by this code, so they must be injected before use.
   */
  public static MessageSpPresenter newMessageSpPresenter(
      MessageSpContract.Model model, MessageSpContract.View rootView) {
    return new MessageSpPresenter(model, rootView);
  }
}
