/*
 * Creates UserInfoPresenter objects. The model and view go to the constructor, and then the error
 * handler and an RxPermissions object are set as fields through UserInfoPresenter_MembersInjector.
 * get forwards the four stored providers to the static provideInstance, which calls each provider
 * once and returns a new presenter on every call. create builds the factory from providers, and
 * newUserInfoPresenter runs only the constructor.
 */
package com.evnotor.user.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evnotor.user.mvp.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
  }

  public static UserInfoPresenter provideInstance(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> permissionsProvider) {
    // Construction comes first because the two field setters need an instance. Values are drawn in
    // the order model, view, error handler, permissions.
    UserInfoPresenter instance = new UserInfoPresenter(modelProvider.get(), viewProvider.get());
    UserInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserInfoPresenter_MembersInjector.injectPermissions(instance, permissionsProvider.get());
    return instance;
  }

  public static UserInfoPresenter_Factory create(Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new UserInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
  }

  /**
   * mErrorHandler and mRxPermissions are left untouched.
   */
  public static UserInfoPresenter newUserInfoPresenter(UserInfoContract.Model model,
      UserInfoContract.View rootView) {
    return new UserInfoPresenter(model, rootView);
  }
}
