/*
 * Builds MarketModel instances for injection. The repository manager goes into the constructor,
 * then Gson and Application are assigned through MarketModel_MembersInjector. Each get() call
 * creates a fresh model and performs fresh provider lookups, because the factory keeps no
 * instance.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketModel_Factory implements Factory<MarketModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without calling get() on any of them.
     */
    public MarketModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                               Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MarketModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The setters can only run once the constructor has produced an instance; a new injected field
     * in the model needs a matching setter call here.
     */
    public static MarketModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                              Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        MarketModel instance = new MarketModel(repositoryProvider.get());
        MarketModel_MembersInjector.injectGson(instance, gsonProvider.get());
        MarketModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MarketModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                             Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MarketModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only; mGson and mApplication are not set on this path.
     */
    public static MarketModel newInstance(IRepositoryManager repositoryManager) {
        return new MarketModel(repositoryManager);
    }
}
