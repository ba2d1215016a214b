/*
 * Injects mGson and mApplication into an InsuranceModel that already exists, taking each value
 * from its provider when injectMembers runs. The same static setters are called by
 * InsuranceModel_Factory after it builds a model, so the fields must remain package-visible.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InsuranceModel_MembersInjector implements MembersInjector<InsuranceModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InsuranceModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                          Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<InsuranceModel> create(Provider<Gson> gsonProviderProvider,
                                                         Provider<Application> applicationProvider) {
        return new InsuranceModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Each call re-reads both providers and overwrites previous field values.
     */
    @Override
    public void injectMembers(InsuranceModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * No null check: the argument is assigned as given.
     */
    public static void injectGson(InsuranceModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(InsuranceModel instance, Application application) {
        instance.mApplication = application;
    }
}
