/*
 * Supplies IndustryStatusModel objects. provideInstance builds the model from the repository
 * manager and then assigns Gson and Application through IndustryStatusModel_MembersInjector's
 * static setters. get() simply forwards the stored providers, so each request produces a separate
 * model and fresh provider lookups.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryStatusModel_Factory implements Factory<IndustryStatusModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only records the providers; nothing is resolved at construction time.
     */
    public IndustryStatusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IndustryStatusModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Usable without a factory instance. The constructor runs before the setters because they need
     * the object to write into, and any new injected field of the model must also be set here.
     */
    public static IndustryStatusModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                                      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        IndustryStatusModel instance = new IndustryStatusModel(repositoryProvider.get());
        IndustryStatusModel_MembersInjector.injectGson(instance, gsonProvider.get());
        IndustryStatusModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a new factory without reading them.
     */
    public static IndustryStatusModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IndustryStatusModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model whose mGson and mApplication are not assigned by this method.
     */
    public static IndustryStatusModel newInstance(IRepositoryManager repositoryManager) {
        return new IndustryStatusModel(repositoryManager);
    }
}
