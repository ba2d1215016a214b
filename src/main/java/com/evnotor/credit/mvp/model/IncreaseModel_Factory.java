/*
 * Produces IncreaseModel instances. The model is first constructed with the repository manager,
 * and then its Gson and Application fields are set through IncreaseModel_MembersInjector. The
 * factory keeps only providers and never caches a model, so each get() builds a new one and asks
 * every provider again.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncreaseModel_Factory implements Factory<IncreaseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Keeps the three providers without calling get(); lookups wait until a model is requested.
     */
    public IncreaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IncreaseModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The order is fixed: construct, then inject Gson, then inject Application. The setters need
     * an existing object, and a field omitted here would stay unset on factory-built models.
     */
    public static IncreaseModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                                Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        IncreaseModel instance = new IncreaseModel(repositoryProvider.get());
        IncreaseModel_MembersInjector.injectGson(instance, gsonProvider.get());
        IncreaseModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static IncreaseModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                               Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IncreaseModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only, with no field injection, so callers of this method must set mGson and
     * mApplication themselves if they need them.
     */
    public static IncreaseModel newInstance(IRepositoryManager repositoryManager) {
        return new IncreaseModel(repositoryManager);
    }
}
