/*
 * Assigns the Application field of an already built CommonModel. injectMembers takes the value
 * from the stored provider, and CommonModel_Factory calls the static injectApplication directly.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonModel_MembersInjector implements MembersInjector<CommonModel> {
  private final Provider<Application> applicationProvider;

  public CommonModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommonModel> create(Provider<Application> applicationProvider) {
    return new CommonModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(CommonModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(CommonModel instance, Application application) {
    // Overwrites any earlier value with no null check, so a null argument is stored as is.
    instance.mApplication = application;
  }
}
