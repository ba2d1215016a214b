/*
 * Builds the object graph that gives ServiceProviderActivity its presenter. The Builder collects a
 * ServiceProviderModule and an AppComponent, and build() refuses to continue if either is unset.
 * initialize then wires the providers in dependency order. It starts with thin adapters over
 * AppComponent for the repository manager, Gson, Application and RxErrorHandler, then adds the
 * concrete model, the module's Model and View bindings, and the presenter. Those last four are
 * wrapped in DoubleCheck, so each is created at most once per component instance. inject puts that
 * presenter into the activity's mPresenter field.
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.ServiceProviderModule;
import com.evnotor.account.di.module.ServiceProviderModule_ProvideServiceProviderModelFactory;
import com.evnotor.account.di.module.ServiceProviderModule_ProvideServiceProviderViewFactory;
import com.evnotor.account.mvp.contract.ServiceProviderContract;
import com.evnotor.account.mvp.model.ServiceProviderModel;
import com.evnotor.account.mvp.model.ServiceProviderModel_Factory;
import com.evnotor.account.mvp.presenter.ServiceProviderPresenter;
import com.evnotor.account.mvp.presenter.ServiceProviderPresenter_Factory;
import com.evnotor.account.mvp.ui.activity.ServiceProviderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ServiceProviderActivity, written in the style of DaggerSpecialFundComponent: scoped
 * bindings are wrapped in DoubleCheck, AppComponent's members are bridged by the providers below.
 */
public final class DaggerServiceProviderComponent implements ServiceProviderComponent {
    /**
     * Holds the concrete model. modelProvider below exposes the same cached instance under the
     * contract type through the module's provides method.
     */
    private Provider<ServiceProviderModel> serviceProviderModelProvider;
    private Provider<ServiceProviderContract.Model> modelProvider;
    private Provider<ServiceProviderContract.View> viewProvider;
    private Provider<ServiceProviderPresenter> presenterProvider;
    /**
     * These four bridge providers are not cached: every get() calls the matching AppComponent
     * method again.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Reached only through Builder.build(), which has already checked that both the module and the
     * AppComponent are set.
     */
    private DaggerServiceProviderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each field is passed into factories created after it. Moving a factory
     * above the provider it receives would hand it a null Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // The model is built from the repository manager, Gson and Application bridges. Because of
        // DoubleCheck, the first get() creates it and later calls return the same object.
        this.serviceProviderModelProvider =
                DoubleCheck.provider(ServiceProviderModel_Factory.create(repositoryManager, gson, application));
        // The first get() on modelProvider calls the module's provides method, which in turn pulls
        // serviceProviderModelProvider and creates the model if needed.
        this.modelProvider =
                DoubleCheck.provider(
                        ServiceProviderModule_ProvideServiceProviderModelFactory.create(builder.serviceProviderModule, serviceProviderModelProvider));
        this.viewProvider =
                DoubleCheck.provider(ServiceProviderModule_ProvideServiceProviderViewFactory.create(builder.serviceProviderModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // The presenter combines the cached model and view with the uncached error handler and
        // application bridges. Repeated inject calls on one component therefore get the same
        // presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        ServiceProviderPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application));
    }

    @Override
    public void inject(ServiceProviderActivity serviceProviderActivity) {
        injectActivity(serviceProviderActivity);
    }

    /**
     * Returns the instance it was given; inject ignores that return value.
     */
    private ServiceProviderActivity injectActivity(ServiceProviderActivity instance) {
        // The first get() here creates the whole chain lazily: presenter, then model and view,
        // then the model's AppComponent dependencies.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both fields stay null until their setters run. The setters reject null immediately, and
     * build() rejects anything still unset.
     */
    public static final class Builder {
        private ServiceProviderModule serviceProviderModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * For example, builder().appComponent(app).build() without a module throws
         * IllegalStateException, with the module's canonical class name followed by " must be
         * set".
         */
        public ServiceProviderComponent build() {
            if (serviceProviderModule == null) {
                throw new IllegalStateException(ServiceProviderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceProviderComponent(this);
        }

        public Builder serviceProviderModule(ServiceProviderModule serviceProviderModule) {
            // Passing null throws NullPointerException here instead of failing later in build().
            this.serviceProviderModule = Preconditions.checkNotNull(serviceProviderModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() asks AppComponent again and throws NullPointerException with the quoted message
     * if AppComponent returns null. The three providers below follow the same pattern for their
     * own methods.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
