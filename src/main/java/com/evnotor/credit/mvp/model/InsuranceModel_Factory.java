/*
 * Builds InsuranceModel objects on request. Construction takes the repository manager, after which
 * InsuranceModel_MembersInjector's static setters fill in Gson and Application. No model is
 * cached, so get() returns a distinct instance on every call, each with newly fetched provider
 * values.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceModel_Factory implements Factory<InsuranceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Providers are kept for later; reading them is deferred to provideInstance.
     */
    public InsuranceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                  Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InsuranceModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static entry point that needs no factory object. Setting fields after the constructor is
     * required because the setters need a target, and each injected field of the model must have a
     * setter call here.
     */
    public static InsuranceModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                                 Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        InsuranceModel instance = new InsuranceModel(repositoryProvider.get());
        InsuranceModel_MembersInjector.injectGson(instance, gsonProvider.get());
        InsuranceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static InsuranceModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                                Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InsuranceModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gives a model without field injection; mGson and mApplication are left to the caller.
     */
    public static InsuranceModel newInstance(IRepositoryManager repositoryManager) {
        return new InsuranceModel(repositoryManager);
    }
}
