/*
 * Injects mGson and mApplication into an existing MarketModel from providers read when
 * injectMembers runs. MarketModel_Factory calls the static setters right after construction, so
 * both fields must be reachable in this package, and each call overwrites prior values.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketModel_MembersInjector implements MembersInjector<MarketModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MarketModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                       Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MarketModel> create(Provider<Gson> gsonProviderProvider,
                                                      Provider<Application> applicationProvider) {
        return new MarketModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Reads both providers on every call instead of caching their values.
     */
    @Override
    public void injectMembers(MarketModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Stores the passed Gson directly, without a null check.
     */
    public static void injectGson(MarketModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(MarketModel instance, Application application) {
        instance.mApplication = application;
    }
}
