/*
 * Creates InsuranceDetailModel instances. The repository manager is fed to the constructor, and
 * then Gson and Application are set through InsuranceDetailModel_MembersInjector. Because get()
 * goes through provideInstance each time and the factory holds no model, every request yields a
 * new object built from current provider values.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceDetailModel_Factory implements Factory<InsuranceDetailModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores providers only; no provider is queried until a model is requested.
     */
    public InsuranceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                        Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InsuranceDetailModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Construct-then-inject order is needed because the two setters assign fields on the instance
     * the constructor returns. A field added to the model but not set here would be missing on
     * every factory-built instance.
     */
    public static InsuranceDetailModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                                       Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        InsuranceDetailModel instance = new InsuranceDetailModel(repositoryProvider.get());
        InsuranceDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
        InsuranceDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Returns a factory that still holds the providers without having read them.
     */
    public static InsuranceDetailModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                                      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InsuranceDetailModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls only the constructor, so this path leaves mGson and mApplication unassigned.
     */
    public static InsuranceDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new InsuranceDetailModel(repositoryManager);
    }
}
