/*
 * Assigns the Gson and Application fields of an already built MessageSystemModel. injectMembers
 * pulls the values from stored providers, while MessageSystemModel_Factory calls the static
 * setters with values it fetched itself.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSystemModel_MembersInjector implements MembersInjector<MessageSystemModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageSystemModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MessageSystemModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageSystemModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MessageSystemModel instance) {
    // Same order as provideInstance: Gson, then Application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MessageSystemModel instance, Gson gson) {
    // No null check, so a null from the caller is stored, and a repeat call overwrites the field.
    instance.mGson = gson;
  }

  public static void injectApplication(MessageSystemModel instance, Application application) {
    instance.mApplication = application;
  }
}
