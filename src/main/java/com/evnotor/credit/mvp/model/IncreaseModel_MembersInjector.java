/*
 * Sets mGson and mApplication on an IncreaseModel that another step has already constructed.
 * Providers are read only inside injectMembers, so each injection may receive whatever the
 * providers return at that time. The static setters are shared with IncreaseModel_Factory, which
 * ties both fields to package-level access.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class IncreaseModel_MembersInjector implements MembersInjector<IncreaseModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IncreaseModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                         Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<IncreaseModel> create(Provider<Gson> gsonProviderProvider,
                                                        Provider<Application> applicationProvider) {
        return new IncreaseModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Overwrites both fields on every call; it does not check whether they were already set.
     */
    @Override
    public void injectMembers(IncreaseModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Stores the given Gson as is, including null.
     */
    public static void injectGson(IncreaseModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(IncreaseModel instance, Application application) {
        instance.mApplication = application;
    }
}
