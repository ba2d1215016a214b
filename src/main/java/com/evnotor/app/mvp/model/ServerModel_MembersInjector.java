/*
 * Sets the gson and application fields of an existing ServerModel from two stored providers.
 * injectMembers runs injectFields, which queries each provider once per call. The static setters
 * are shared with ServerModel_Factory, so both paths write the fields the same way.
 */
package com.evnotor.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerModel_MembersInjector implements MembersInjector<ServerModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServerModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServerModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServerModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServerModel instance) {
    injectFields(instance);
  }

  // Calling this twice on one instance overwrites both fields with fresh provider results.
  public void injectFields(ServerModel instance) {
    setGson(instance, gsonProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  // Direct field write, so ServerModel.gson must be visible within the package.
  public static void setGson(ServerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setApplication(ServerModel instance, Application application) {
    instance.application = application;
  }
}
