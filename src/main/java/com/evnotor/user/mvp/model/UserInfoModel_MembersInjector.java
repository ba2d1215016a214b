/*
 * Sets the Application field of an existing UserInfoModel. The value comes either from the stored
 * provider in injectMembers or directly through the static injectApplication used by
 * UserInfoModel_Factory.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModel_MembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<Application> applicationProvider;

  public UserInfoModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserInfoModel> create(Provider<Application> applicationProvider) {
    return new UserInfoModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(UserInfoModel instance, Application application) {
    // No null check, and a repeat call overwrites the earlier value.
    instance.mApplication = application;
  }
}
