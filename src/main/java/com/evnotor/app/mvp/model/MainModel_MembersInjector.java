/*
 * Fills the application field of a MainModel that already exists. injectMembers delegates to
 * injectFields, which reads the stored provider once per call and hands the value to the static
 * setApplication. MainModel_Factory calls that same setter right after construction.
 */
package com.evnotor.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  private final Provider<Application> applicationProvider;

  public MainModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MainModel> create(Provider<Application> applicationProvider) {
    return new MainModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    injectFields(instance);
  }

  public void injectFields(MainModel instance) {
    setApplication(instance, applicationProvider.get());
  }

  // Plain assignment with no null check, so a null Application is stored as given.
  public static void setApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
