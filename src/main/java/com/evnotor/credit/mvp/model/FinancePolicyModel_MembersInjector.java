/*
 * Injects Gson and Application into an existing FinancePolicyModel by direct field assignment.
 * Values are pulled from the providers each time injectMembers runs, not when the injector is
 * made. FinancePolicyModel_Factory uses the same static setters after construction.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FinancePolicyModel_MembersInjector implements MembersInjector<FinancePolicyModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FinancePolicyModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                              Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FinancePolicyModel> create(Provider<Gson> gsonProviderProvider,
                                                             Provider<Application> applicationProvider) {
        return new FinancePolicyModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Sets mGson first and mApplication second; neither setter reads the other field, so this
     * order carries no dependency.
     */
    @Override
    public void injectMembers(FinancePolicyModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so the field must not become private.
     */
    public static void injectGson(FinancePolicyModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(FinancePolicyModel instance, Application application) {
        instance.mApplication = application;
    }
}
