/*
 * Equips ServiceDetailActivity with a presenter. The Builder takes a ServiceDetailModule and an
 * AppComponent, and initialize wires them into providers. AppComponent provides the repository
 * manager, Gson, Application and RxErrorHandler. The module contributes three things: the contract
 * model made from the concrete model, the view, and an RxPermissions instance. The presenter
 * receives model, view, error handler, Application and the RxPermissions provider. Both inputs
 * must be set before build(), and build() must precede inject().
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.ServiceDetailModule;
import com.evnotor.account.di.module.ServiceDetailModule_ProvideServiceDetailModelFactory;
import com.evnotor.account.di.module.ServiceDetailModule_ProvideServiceDetailViewFactory;
import com.evnotor.account.di.module.ServiceDetailModule_ProvideRxPermission$ModuleAccount_releaseFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evnotor.account.mvp.contract.ServiceDetailContract;
import com.evnotor.account.mvp.model.ServiceDetailModel;
import com.evnotor.account.mvp.model.ServiceDetailModel_Factory;
import com.evnotor.account.mvp.presenter.ServiceDetailPresenter;
import com.evnotor.account.mvp.presenter.ServiceDetailPresenter_Factory;
import com.evnotor.account.mvp.ui.activity.ServiceDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ServiceDetailActivity, written in the style of DaggerSpecialFundComponent: scoped
 * bindings are wrapped in DoubleCheck, AppComponent's members are bridged by the providers below.
 */
public final class DaggerServiceDetailComponent implements ServiceDetailComponent {
    /**
     * Memoized concrete ServiceDetailModel. Only the module factory in modelProvider reads it.
     */
    private Provider<ServiceDetailModel> serviceDetailModelProvider;
    private Provider<ServiceDetailContract.Model> modelProvider;
    /**
     * Produced from the ServiceDetailModule with no AppComponent input.
     */
    private Provider<ServiceDetailContract.View> viewProvider;
    /**
     * Like the view, this depends only on the module. It is handed to the presenter factory as a
     * provider rather than as a value.
     */
    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * The presenter factory runs on the first get(), and that object is returned afterwards, so
     * one component serves one presenter.
     */
    private Provider<ServiceDetailPresenter> presenterProvider;
    /**
     * The bridges hold no cached values and ask the AppComponent on every get(). A single bridge
     * instance goes to each factory that uses it.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Private, so only Builder.build() can create a component, and only with both inputs present.
     */
    private DaggerServiceDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A create call captures the provider currently in each field, so every input, including
     * rxPermissionsProvider, is assigned before the presenter factory. Nothing is instantiated
     * until DoubleCheck's first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.serviceDetailModelProvider =
                DoubleCheck.provider(ServiceDetailModel_Factory.create(repositoryManager, gson, application));
        // A separate DoubleCheck keeps the module's model method to one call per component.
        this.modelProvider =
                DoubleCheck.provider(
                        ServiceDetailModule_ProvideServiceDetailModelFactory.create(builder.serviceDetailModule, serviceDetailModelProvider));
        this.viewProvider =
                DoubleCheck.provider(ServiceDetailModule_ProvideServiceDetailViewFactory.create(builder.serviceDetailModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // Wrapped in DoubleCheck, so the module's RxPermissions method runs at most once per
        // component.
        this.rxPermissionsProvider =
                DoubleCheck.provider(ServiceDetailModule_ProvideRxPermission$ModuleAccount_releaseFactory.create(builder.serviceDetailModule));
        // Unlike the model, this presenter takes no Gson; RxPermissions is its fifth input.
        this.presenterProvider =
                DoubleCheck.provider(
                        ServiceDetailPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application, rxPermissionsProvider));
    }

    /**
     * The first call builds presenter, model, view and permissions holder; later calls on this
     * component reuse the presenter.
     */
    @Override
    public void inject(ServiceDetailActivity serviceDetailActivity) {
        injectActivity(serviceDetailActivity);
    }

    /**
     * Stores the presenter via BaseActivity_MembersInjector.injectMPresenter. inject does not use
     * the return value.
     */
    private ServiceDetailActivity injectActivity(ServiceDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters overwrite earlier values. Another build() call makes a new component with its own
     * presenter, reusing this module object.
     */
    public static final class Builder {
        private ServiceDetailModule serviceDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public ServiceDetailComponent build() {
            // A missing input raises an IllegalStateException naming the class, before any
            // provider exists.
            if (serviceDetailModule == null) {
                throw new IllegalStateException(ServiceDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceDetailComponent(this);
        }

        public Builder serviceDetailModule(ServiceDetailModule serviceDetailModule) {
            // Null is rejected immediately with NullPointerException, so build() sees null only
            // when the setter was skipped.
            this.serviceDetailModule = Preconditions.checkNotNull(serviceDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Presents AppComponent.gson() as a Provider. A null result throws NullPointerException with
     * the message below; here only the model factory consumes it.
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

    /**
     * Bridges AppComponent.application(), re-checking for null on each get().
     */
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

    /**
     * Bridges AppComponent.repositoryManager() for the model factory.
     */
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

    /**
     * Bridges AppComponent.rxErrorHandler() for the presenter factory.
     */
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
