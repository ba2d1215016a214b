/*
 * Fills the Gson and Application fields of an existing MessageSpModel. injectMembers reads both
 * from stored providers, and MessageSpModel_Factory calls the two static setters directly with
 * values it has already fetched.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSpModel_MembersInjector implements MembersInjector<MessageSpModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageSpModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MessageSpModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MessageSpModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MessageSpModel instance) {
    // The order matches provideInstance: Gson first, then Application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MessageSpModel instance, Gson gson) {
    // Straight assignment without a null check; a later call replaces the value.
    instance.mGson = gson;
  }

  public static void injectApplication(MessageSpModel instance, Application application) {
    // Same rule as injectGson: a null is stored unchanged.
    instance.mApplication = application;
  }
}
