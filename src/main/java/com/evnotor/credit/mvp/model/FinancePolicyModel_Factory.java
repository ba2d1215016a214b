/*
 * Creates FinancePolicyModel objects. The repository manager goes into the constructor, and Gson
 * and Application are then assigned through FinancePolicyModel_MembersInjector. Each get() call
 * returns a new model built from fresh provider lookups, since no instance is kept between calls.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancePolicyModel_Factory implements Factory<FinancePolicyModel> {

    /**
     * All three providers are stored unread; they are first queried inside provideInstance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FinancePolicyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FinancePolicyModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static so a caller holding providers can build a fully injected model without a factory
     * instance. The constructor must come before the setters because they write into the object it
     * returns.
     */
    public static FinancePolicyModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        FinancePolicyModel instance = new FinancePolicyModel(repositoryProvider.get());
        FinancePolicyModel_MembersInjector.injectGson(instance, gsonProvider.get());
        FinancePolicyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FinancePolicyModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                                    Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FinancePolicyModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection, so this code leaves mGson and mApplication unassigned on the returned
     * model.
     */
    public static FinancePolicyModel newInstance(IRepositoryManager repositoryManager) {
        return new FinancePolicyModel(repositoryManager);
    }
}
