/*
 * Supplies InsuranceTypeModel objects. The constructor receives the repository manager, and Gson
 * and Application are then assigned via InsuranceTypeModel_MembersInjector's static setters. Since
 * no instance is retained, each get() call builds a new model and reads every provider again.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceTypeModel_Factory implements Factory<InsuranceTypeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Providers are saved unread; resolution happens only when a model is built.
     */
    public InsuranceTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InsuranceTypeModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static so it can run without a factory instance. Injection must follow construction because
     * the setters assign fields on the returned object, and a model field missing from this
     * sequence stays unset for factory callers.
     */
    public static InsuranceTypeModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        InsuranceTypeModel instance = new InsuranceTypeModel(repositoryProvider.get());
        InsuranceTypeModel_MembersInjector.injectGson(instance, gsonProvider.get());
        InsuranceTypeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static InsuranceTypeModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                                    Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InsuranceTypeModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips both setters, so the returned model has mGson and mApplication unassigned by this
     * code.
     */
    public static InsuranceTypeModel newInstance(IRepositoryManager repositoryManager) {
        return new InsuranceTypeModel(repositoryManager);
    }
}
