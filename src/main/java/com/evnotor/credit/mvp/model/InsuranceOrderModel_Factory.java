/*
 * Creates InsuranceOrderModel instances. provideInstance passes the repository manager to the
 * constructor, then assigns Gson and Application through InsuranceOrderModel_MembersInjector. The
 * factory holds only providers, so every get() call produces a separate model with values obtained
 * from the providers at that moment.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceOrderModel_Factory implements Factory<InsuranceOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Records the three providers; no lookups happen here.
     */
    public InsuranceOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> gsonProviderProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProviderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InsuranceOrderModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Callable without a factory. The constructor precedes the setters since they write into its
     * result, and a newly injected field in the model would need its own setter call here.
     */
    public static InsuranceOrderModel provideInstance(Provider<IRepositoryManager> repositoryProvider,
                                                      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        InsuranceOrderModel instance = new InsuranceOrderModel(repositoryProvider.get());
        InsuranceOrderModel_MembersInjector.injectGson(instance, gsonProvider.get());
        InsuranceOrderModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Builds a factory around the providers without resolving any of them.
     */
    public static InsuranceOrderModel_Factory create(Provider<IRepositoryManager> repositoryProvider,
                                                     Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InsuranceOrderModel_Factory(repositoryProvider, gsonProvider, applicationProvider);
    }

    /**
     * Construction only; this method never sets mGson or mApplication.
     */
    public static InsuranceOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new InsuranceOrderModel(repositoryManager);
    }
}
