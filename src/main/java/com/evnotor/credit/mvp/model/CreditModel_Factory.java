/*
 * Builds CreditModel objects for dependency injection. get() delegates to provideInstance, which
 * passes the repository manager to the constructor and then sets the Gson and Application fields
 * through CreditModel_MembersInjector's static setters. Every get() call creates a new model and
 * reads all three providers again, because nothing is cached here.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditModel_Factory implements Factory<CreditModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CreditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                               Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CreditModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor has to run first because the two setters write into the new instance. If
     * CreditModel gains another injected field, a matching setter call must be added here, or
     * models from this factory will lack it.
     */
    public static CreditModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                              Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        CreditModel instance = new CreditModel(repositoryProvider.get());
        CreditModel_MembersInjector.injectGson(instance, gsonProvider.get());
        CreditModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of them is queried until get() or provideInstance runs.
     */
    public static CreditModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                             Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CreditModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls the constructor alone, so mGson and mApplication are not set by this path and are left
     * to the caller.
     */
    public static CreditModel newInstance(IRepositoryManager repositoryManager) {
        return new CreditModel(repositoryManager);
    }

}
