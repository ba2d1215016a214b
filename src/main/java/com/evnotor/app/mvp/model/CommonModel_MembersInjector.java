/*
 * Assigns the application field of an existing CommonModel. injectMembers goes through
 * injectFields, which takes one Application from the stored provider on each call. The static
 * setApplication lets CommonModel_Factory set the same field without an injector instance.
 */
package com.evnotor.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    injectFields(instance);
  }

  public void injectFields(CommonModel instance) {
    setApplication(instance, applicationProvider.get());
  }

  // Writes the field directly, so CommonModel.application must be reachable from this package.
  public static void setApplication(CommonModel instance, Application application) {
    instance.application = application;
  }
}
