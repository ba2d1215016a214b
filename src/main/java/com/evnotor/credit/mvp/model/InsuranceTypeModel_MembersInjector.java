/*
 * Sets Gson and Application on an InsuranceTypeModel after it exists. Provider values are fetched
 * inside injectMembers, so each injection reflects what the providers return at that time.
 * InsuranceTypeModel_Factory shares the static setters, which requires both fields to be
 * package-visible.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InsuranceTypeModel_MembersInjector implements MembersInjector<InsuranceTypeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InsuranceTypeModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                              Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<InsuranceTypeModel> create(Provider<Gson> gsonProviderProvider,
                                                             Provider<Application> applicationProvider) {
        return new InsuranceTypeModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Replaces both fields on each call, with no check for existing values.
     */
    @Override
    public void injectMembers(InsuranceTypeModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the field straight from the argument, null included.
     */
    public static void injectGson(InsuranceTypeModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(InsuranceTypeModel instance, Application application) {
        instance.mApplication = application;
    }
}
