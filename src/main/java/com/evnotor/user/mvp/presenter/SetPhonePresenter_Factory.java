/*
 * Creates SetPhonePresenter objects. A model and a view go to the constructor, and then only the
 * error handler is set as a field through SetPhonePresenter_MembersInjector. get forwards the
 * three stored providers to the static provideInstance, which calls each provider once and builds
 * a new presenter every time. newSetPhonePresenter runs the constructor alone and injects no
 * field.
 */
package com.evnotor.user.mvp.presenter;

import com.evnotor.user.mvp.contract.SetPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPhonePresenter_Factory implements Factory<SetPhonePresenter> {
  private final Provider<SetPhoneContract.Model> modelProvider;

  private final Provider<SetPhoneContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SetPhonePresenter_Factory(Provider<SetPhoneContract.Model> modelProvider,
      Provider<SetPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SetPhonePresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SetPhonePresenter provideInstance(
      Provider<SetPhoneContract.Model> modelProvider,
      Provider<SetPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model provider runs before the view provider because Java evaluates arguments left to
    // right. If a provider throws, no presenter is returned.
    SetPhonePresenter instance = new SetPhonePresenter(modelProvider.get(), viewProvider.get());
    SetPhonePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SetPhonePresenter_Factory create(Provider<SetPhoneContract.Model> modelProvider,
      Provider<SetPhoneContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SetPhonePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Leaves mErrorHandler as the constructor leaves it.
   */
  public static SetPhonePresenter newSetPhonePresenter(SetPhoneContract.Model model,
      SetPhoneContract.View rootView) {
    return new SetPhonePresenter(model, rootView);
  }
}
