/*
 * Assigns Gson and Application into an already built InsuranceDetailModel. Values come from the
 * providers at injection time, and each call replaces any earlier ones.
 * InsuranceDetailModel_Factory reuses the static setters after construction, which is why the
 * fields must be reachable from this package.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InsuranceDetailModel_MembersInjector implements MembersInjector<InsuranceDetailModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InsuranceDetailModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                                Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<InsuranceDetailModel> create(Provider<Gson> gsonProviderProvider,
                                                               Provider<Application> applicationProvider) {
        return new InsuranceDetailModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Fetches mGson's value, then mApplication's; the two assignments are independent of each
     * other.
     */
    @Override
    public void injectMembers(InsuranceDetailModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly; a null argument is stored without complaint.
     */
    public static void injectGson(InsuranceDetailModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(InsuranceDetailModel instance, Application application) {
        instance.mApplication = application;
    }
}
