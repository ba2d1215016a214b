/*
 * Performs field injection on a constructed InsuranceOrderModel, assigning mGson and mApplication
 * from providers each time injectMembers is invoked. InsuranceOrderModel_Factory calls the static
 * setters directly after construction, so both fields must stay accessible within this package.
 * Earlier values are overwritten.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InsuranceOrderModel_MembersInjector implements MembersInjector<InsuranceOrderModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InsuranceOrderModel_MembersInjector(Provider<Gson> gsonProviderProvider,
                                               Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<InsuranceOrderModel> create(Provider<Gson> gsonProviderProvider,
                                                              Provider<Application> applicationProvider) {
        return new InsuranceOrderModel_MembersInjector(gsonProviderProvider, applicationProvider);
    }


    /**
     * Queries each provider anew on every call rather than reusing a value fetched before.
     */
    @Override
    public void injectMembers(InsuranceOrderModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain field assignment; a null Gson passed in is stored unchanged.
     */
    public static void injectGson(InsuranceOrderModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(InsuranceOrderModel instance, Application application) {
        instance.mApplication = application;
    }
}
