/*
 * Sets the Application field of an existing LoginModel. The value comes either from the stored
 * provider via injectMembers or directly via the static injectApplication that LoginModel_Factory
 * calls.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Application> applicationProvider;

  public LoginModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<Application> applicationProvider) {
    return new LoginModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(LoginModel instance, Application application) {
    // No null check, and a repeat call overwrites the earlier value.
    instance.mApplication = application;
  }
}
