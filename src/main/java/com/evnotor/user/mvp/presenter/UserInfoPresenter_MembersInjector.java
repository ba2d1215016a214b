/*
 * Writes mErrorHandler and mRxPermissions onto an existing UserInfoPresenter. injectMembers reads
 * each stored provider once and applies the two static setters, error handler first. The factory
 * calls the same setters after construction, so both paths fill the same fields.
 */
package com.evnotor.user.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public UserInfoPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> permissionsProvider) {
    return new UserInfoPresenter_MembersInjector(errorHandlerProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // A repeated call on the same presenter draws fresh values and overwrites both fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPermissions(instance, permissionsProvider.get());
  }

  public static void injectErrorHandler(UserInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectPermissions(UserInfoPresenter instance, RxPermissions permissions) {
    // The field is written directly, so it must be visible to this class within the package.
    instance.mRxPermissions = permissions;
  }
}
