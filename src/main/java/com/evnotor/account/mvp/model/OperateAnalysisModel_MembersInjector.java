/*
 * Sets the Gson and Application fields on a given OperateAnalysisModel without constructing it.
 * injectMembers fetches a fresh value from each provider per call, and the static setters accept
 * already resolved values so that OperateAnalysisModel_Factory can reuse them. Writing the fields
 * directly requires them to be reachable from this package.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperateAnalysisModel_MembersInjector
    implements MembersInjector<OperateAnalysisModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OperateAnalysisModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OperateAnalysisModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OperateAnalysisModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OperateAnalysisModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Overwrites any earlier value of mGson. A null gson is stored as given, because no check is
   * made here.
   */
  public static void injectGson(OperateAnalysisModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(OperateAnalysisModel instance, Application application) {
    instance.mApplication = application;
  }
}
