/*
 * Fills the application field of a SplashModel that already exists. injectMembers forwards to
 * injectFields, which draws one Application from the stored provider and passes it to
 * setApplication. SplashModel_Factory uses that same static setter.
 */
package com.evnotor.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
  private final Provider<Application> applicationProvider;

  public SplashModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SplashModel> create(Provider<Application> applicationProvider) {
    return new SplashModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    injectFields(instance);
  }

  public void injectFields(SplashModel instance) {
    setApplication(instance, applicationProvider.get());
  }

  // Assigns without any check, so a null argument is stored and any earlier value is replaced.
  public static void setApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
