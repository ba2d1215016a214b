/*
 * Performs field injection for an IndustryStatusModel: mGson and mApplication are assigned from
 * providers when injectMembers is called. The static setters also serve
 * IndustryStatusModel_Factory after it constructs a model, so both fields need package visibility.
 * Repeated calls overwrite earlier values.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class IndustryStatusModel_MembersInjector implements MembersInjector<IndustryStatusModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IndustryStatusModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                               Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<IndustryStatusModel> create(Provider<Gson> gsonProviderProvider,
                                                              Provider<Application> applicationProvider) {
        return new IndustryStatusModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Reads both providers on each call; the values are not remembered between injections.
     */
    @Override
    public void injectMembers(IndustryStatusModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct assignment without a null check; whatever the caller passes becomes the field value.
     */
    public static void injectGson(IndustryStatusModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(IndustryStatusModel instance, Application application) {
        instance.mApplication = application;
    }
}
