/*
 * Gives RecordListActivity its presenter. The Builder gathers a RecordListModule and an
 * AppComponent, and the constructor chains them into providers. AppComponent yields the repository
 * manager, Gson, Application and RxErrorHandler. The module maps the concrete model to the
 * contract model and provides the view. The presenter combines model, view, error handler and
 * Application. Set both inputs, call build(), then call inject().
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.RecordListModule;
import com.evnotor.account.di.module.RecordListModule_ProvideRecordListModelFactory;
import com.evnotor.account.di.module.RecordListModule_ProvideRecordListViewFactory;
import com.evnotor.account.mvp.contract.RecordListContract;
import com.evnotor.account.mvp.model.RecordListModel;
import com.evnotor.account.mvp.model.RecordListModel_Factory;
import com.evnotor.account.mvp.presenter.RecordListPresenter;
import com.evnotor.account.mvp.presenter.RecordListPresenter_Factory;
import com.evnotor.account.mvp.ui.activity.RecordListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for RecordListActivity, written in the style of DaggerSpecialFundComponent: scoped
 * bindings are wrapped in DoubleCheck, AppComponent's members are bridged by the providers below.
 */
public final class DaggerRecordListComponent implements RecordListComponent {
    /**
     * Memoized concrete model; only the module factory in modelProvider reads it.
     */
    private Provider<RecordListModel> recordListModelProvider;
    private Provider<RecordListContract.Model> modelProvider;
    /**
     * Drawn from the RecordListModule with no other inputs.
     */
    private Provider<RecordListContract.View> viewProvider;
    /**
     * The factory behind this runs once per component, on the first get(), so every inject on this
     * component sees the same presenter.
     */
    private Provider<RecordListPresenter> presenterProvider;
    /**
     * Nothing is cached in these bridges. Each get() re-queries the AppComponent, and a single
     * bridge instance is passed to all factories needing it.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Only Builder.build() calls this, after confirming neither input is missing.
     */
    private DaggerRecordListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the field's current provider, so a provider must be assigned
     * before the factory that consumes it. No object exists until DoubleCheck's first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.recordListModelProvider =
                DoubleCheck.provider(RecordListModel_Factory.create(repositoryManager, gson, application));
        // Its own DoubleCheck limits the module's model method to one call per component.
        this.modelProvider =
                DoubleCheck.provider(
                        RecordListModule_ProvideRecordListModelFactory.create(builder.recordListModule, recordListModelProvider));
        this.viewProvider =
                DoubleCheck.provider(RecordListModule_ProvideRecordListViewFactory.create(builder.recordListModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // This presenter takes no Gson argument; Gson feeds only the model factory.
        this.presenterProvider =
                DoubleCheck.provider(
                        RecordListPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application));
    }

    /**
     * The first call builds the presenter and what it depends on; later calls reuse the presenter.
     */
    @Override
    public void inject(RecordListActivity recordListActivity) {
        injectActivity(recordListActivity);
    }

    /**
     * Injects through BaseActivity_MembersInjector.injectMPresenter. inject ignores the returned
     * activity.
     */
    private RecordListActivity injectActivity(RecordListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters overwrite prior values. A repeated build() gives another component with its own
     * presenter, still sharing this module object.
     */
    public static final class Builder {
        private RecordListModule recordListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public RecordListComponent build() {
            // A missing input surfaces as an IllegalStateException naming the class, instead of a
            // later null.
            if (recordListModule == null) {
                throw new IllegalStateException(RecordListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordListComponent(this);
        }

        public Builder recordListModule(RecordListModule recordListModule) {
            // Throws NullPointerException on null right away, so build() only sees null if the
            // setter was not called.
            this.recordListModule = Preconditions.checkNotNull(recordListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Makes AppComponent.gson() available as a Provider. A null result raises NullPointerException
     * with the message below.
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
     * Bridges AppComponent.application(), checking for null on each get().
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
     * Bridges AppComponent.repositoryManager(); the model factory consumes it.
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
