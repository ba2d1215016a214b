/*
 * Builds MessageSystemPresenter objects from four providers. The model and view go to the
 * constructor. The RxErrorHandler and Application are then set through
 * MessageSystemPresenter_MembersInjector, whose target fields are named errorHandler and
 * application, without an m prefix. Each get() call builds a separate presenter.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.evnotor.user.mvp.contract.MessageSystemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSystemPresenter_Factory implements Factory<MessageSystemPresenter> {
  /**
   * Lookups are deferred to build time because only providers are held. A null provider throws a
   * NullPointerException on the first get() rather than here.
   */
  private final Provider<MessageSystemContract.Model> modelProvider;

  private final Provider<MessageSystemContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MessageSystemPresenter_Factory(
      Provider<MessageSystemContract.Model> modelProvider,
      Provider<MessageSystemContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageSystemPresenter get() {
    return provideMessageSystemPresenter(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Both injected fields are assigned only after the constructor has run, so
   * MessageSystemPresenter's constructor cannot read them.
   */
  public static MessageSystemPresenter provideMessageSystemPresenter(
      Provider<MessageSystemContract.Model> modelProvider,
      Provider<MessageSystemContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    MessageSystemPresenter instance =
        new MessageSystemPresenter(modelProvider.get(), viewProvider.get());
    MessageSystemPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MessageSystemPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers; it creates nothing itself.
   */
  public static MessageSystemPresenter_Factory create(
      Provider<MessageSystemContract.Model> modelProvider,
      Provider<MessageSystemContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MessageSystemPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Produces a presenter without errorHandler or application being set by this code. They must be
   * filled separately before use.
   */
  public static MessageSystemPresenter newMessageSystemPresenter(
      MessageSystemContract.Model model, MessageSystemContract.View rootView) {
    return new MessageSystemPresenter(model, rootView);
  }
}
