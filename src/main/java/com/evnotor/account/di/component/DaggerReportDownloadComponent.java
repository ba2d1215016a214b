/*
 * Supplies ReportDownloadActivity with its presenter. The Builder holds a ReportDownloadModule and
 * an AppComponent, and initialize links them into providers. AppComponent contributes the
 * repository manager, Gson, Application and RxErrorHandler, and the module converts the concrete
 * model into the contract model and yields the view. The presenter is built from model, view,
 * error handler, Application and Gson. Build with both inputs set before calling inject().
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.ReportDownloadModule;
import com.evnotor.account.di.module.ReportDownloadModule_ProvideReportDownloadModelFactory;
import com.evnotor.account.di.module.ReportDownloadModule_ProvideReportDownloadViewFactory;
import com.evnotor.account.mvp.contract.ReportDownloadContract;
import com.evnotor.account.mvp.model.ReportDownloadModel;
import com.evnotor.account.mvp.model.ReportDownloadModel_Factory;
import com.evnotor.account.mvp.presenter.ReportDownloadPresenter;
import com.evnotor.account.mvp.presenter.ReportDownloadPresenter_Factory;
import com.evnotor.account.mvp.ui.activity.ReportDownloadActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ReportDownloadActivity, written in the style of DaggerSpecialFundComponent: scoped
 * bindings are wrapped in DoubleCheck, AppComponent's members are bridged by the providers below.
 */
public final class DaggerReportDownloadComponent implements ReportDownloadComponent {
    /**
     * Memoized concrete ReportDownloadModel. It is read by the module factory in modelProvider,
     * not injected directly.
     */
    private Provider<ReportDownloadModel> reportDownloadModelProvider;
    private Provider<ReportDownloadContract.Model> modelProvider;
    /**
     * Comes from the ReportDownloadModule only.
     */
    private Provider<ReportDownloadContract.View> viewProvider;
    /**
     * The presenter factory runs on the first get() and its result is returned thereafter, so one
     * component yields one presenter.
     */
    private Provider<ReportDownloadPresenter> presenterProvider;
    /**
     * These bridges store no value. Every get() calls back into the AppComponent, and one bridge
     * object is shared by each factory that takes it.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Private, so components come only from Builder.build(), after both inputs have been
     * validated.
     */
    private DaggerReportDownloadComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider objects it is given at create time, so inputs are assigned
     * first. Every wrapped factory waits for DoubleCheck's first get() before building anything.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.reportDownloadModelProvider =
                DoubleCheck.provider(ReportDownloadModel_Factory.create(repositoryManager, gson, application));
        // Memoized on its own, so the module's model method runs at most once for this component.
        this.modelProvider =
                DoubleCheck.provider(
                        ReportDownloadModule_ProvideReportDownloadModelFactory.create(builder.reportDownloadModule, reportDownloadModelProvider));
        this.viewProvider =
                DoubleCheck.provider(ReportDownloadModule_ProvideReportDownloadViewFactory.create(builder.reportDownloadModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // Gson is passed to the presenter as well as the model. Both factories share the one
        // GsonProvider, which reads AppComponent.gson() on each get().
        this.presenterProvider =
                DoubleCheck.provider(
                        ReportDownloadPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application, gson));
    }

    /**
     * The first call builds the presenter chain; later calls on this component reuse the same
     * presenter.
     */
    @Override
    public void inject(ReportDownloadActivity reportDownloadActivity) {
        injectActivity(reportDownloadActivity);
    }

    /**
     * Sets the presenter via BaseActivity_MembersInjector.injectMPresenter. The returned instance
     * is discarded by inject.
     */
    private ReportDownloadActivity injectActivity(ReportDownloadActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters replace earlier values. Each build() produces a fresh component and presenter, but
     * with the same module object.
     */
    public static final class Builder {
        private ReportDownloadModule reportDownloadModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public ReportDownloadComponent build() {
            // Rejects a missing input with an IllegalStateException that names the class, before
            // wiring begins.
            if (reportDownloadModule == null) {
                throw new IllegalStateException(ReportDownloadModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportDownloadComponent(this);
        }

        public Builder reportDownloadModule(ReportDownloadModule reportDownloadModule) {
            // Null throws NullPointerException here, so a null in build() means this setter was
            // never invoked.
            this.reportDownloadModule = Preconditions.checkNotNull(reportDownloadModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes AppComponent.gson() through Provider. A null result throws NullPointerException with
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
     * Bridges AppComponent.application(); the null check is repeated for every get().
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
     * Bridges AppComponent.repositoryManager() into the model factory.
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
     * Bridges AppComponent.rxErrorHandler() into the presenter factory.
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
