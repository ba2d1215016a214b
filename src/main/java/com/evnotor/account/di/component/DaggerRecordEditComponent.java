/*
 * Provides RecordEditActivity with a presenter. The Builder takes a RecordEditModule and an
 * AppComponent, and initialize links them into providers. AppComponent contributes the repository
 * manager, Gson, Application and RxErrorHandler, while the module exposes the concrete model as
 * the contract model and also yields the view. The presenter is assembled from model, view, error
 * handler and Application. Inputs are set on the Builder, build() creates the component, and
 * inject() fills the activity.
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.RecordEditModule;
import com.evnotor.account.di.module.RecordEditModule_ProvideRecordEditModelFactory;
import com.evnotor.account.di.module.RecordEditModule_ProvideRecordEditViewFactory;
import com.evnotor.account.mvp.contract.RecordEditContract;
import com.evnotor.account.mvp.model.RecordEditModel;
import com.evnotor.account.mvp.model.RecordEditModel_Factory;
import com.evnotor.account.mvp.presenter.RecordEditPresenter;
import com.evnotor.account.mvp.presenter.RecordEditPresenter_Factory;
import com.evnotor.account.mvp.ui.activity.RecordEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for RecordEditActivity, written in the style of DaggerSpecialFundComponent: scoped
 * bindings are wrapped in DoubleCheck, AppComponent's members are bridged by the providers below.
 */
public final class DaggerRecordEditComponent implements RecordEditComponent {
    /**
     * Memoizes the concrete RecordEditModel. Its one consumer is the module factory in
     * modelProvider.
     */
    private Provider<RecordEditModel> recordEditModelProvider;
    private Provider<RecordEditContract.Model> modelProvider;
    /**
     * Depends only on the RecordEditModule.
     */
    private Provider<RecordEditContract.View> viewProvider;
    /**
     * Guarantees a single presenter per component: the first get() runs the factory, and later
     * calls return the stored result.
     */
    private Provider<RecordEditPresenter> presenterProvider;
    /**
     * The bridges cache nothing and query the AppComponent on each get(). One bridge object serves
     * every factory that lists it.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Private, so only Builder.build() can reach it, after both inputs have been checked.
     */
    private DaggerRecordEditComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories capture the provider object in the field when create is called. Reordering these
     * assignments so a factory came before its input would hand it a null field value.
     * Construction is deferred by DoubleCheck until the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.recordEditModelProvider =
                DoubleCheck.provider(RecordEditModel_Factory.create(repositoryManager, gson, application));
        // Separately memoized, so the module's model method runs at most once for this component.
        this.modelProvider =
                DoubleCheck.provider(
                        RecordEditModule_ProvideRecordEditModelFactory.create(builder.recordEditModule, recordEditModelProvider));
        this.viewProvider =
                DoubleCheck.provider(RecordEditModule_ProvideRecordEditViewFactory.create(builder.recordEditModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // No Gson is passed to this presenter; Gson flows only into the model factory.
        this.presenterProvider =
                DoubleCheck.provider(
                        RecordEditPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application));
    }

    /**
     * The first call triggers creation of the presenter graph; repeat calls on the same component
     * reuse it.
     */
    @Override
    public void inject(RecordEditActivity recordEditActivity) {
        injectActivity(recordEditActivity);
    }

    /**
     * Assigns the presenter with BaseActivity_MembersInjector.injectMPresenter. The return value
     * is not used by inject.
     */
    private RecordEditActivity injectActivity(RecordEditActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Later setter calls overwrite earlier ones. Each build() call gives a new component and
     * presenter, but reuses the module object held here.
     */
    public static final class Builder {
        private RecordEditModule recordEditModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public RecordEditComponent build() {
            // Reports a forgotten input as an IllegalStateException naming the class, before any
            // wiring takes place.
            if (recordEditModule == null) {
                throw new IllegalStateException(RecordEditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordEditComponent(this);
        }

        public Builder recordEditModule(RecordEditModule recordEditModule) {
            // Null is refused immediately with NullPointerException, so a null here in build() can
            // only mean the setter was never called.
            this.recordEditModule = Preconditions.checkNotNull(recordEditModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes AppComponent.gson() as a Provider. A null result throws NullPointerException with
     * the message below.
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
     * Wraps AppComponent.application(). The null check runs again on each get().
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
     * Wraps AppComponent.repositoryManager() for the model factory.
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
     * Wraps AppComponent.rxErrorHandler(), used by the presenter factory.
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
