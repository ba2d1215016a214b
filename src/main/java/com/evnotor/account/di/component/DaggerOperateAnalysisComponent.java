/*
 * Connects OperateAnalysisActivity to its presenter. A Builder collects an OperateAnalysisModule
 * and an AppComponent, and the constructor turns them into a chain of providers; inject then hands
 * the activity a presenter drawn from that chain. AppComponent supplies the repository manager,
 * Gson, Application and RxErrorHandler. The module turns the concrete model into the
 * contract-typed model and also supplies the view. The presenter draws on model, view, error
 * handler and Application. Both Builder setters must run before build(), and build() before
 * inject().
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.OperateAnalysisModule;
import com.evnotor.account.di.module.OperateAnalysisModule_ProvideOperateAnalysisModelFactory;
import com.evnotor.account.di.module.OperateAnalysisModule_ProvideOperateAnalysisViewFactory;
import com.evnotor.account.mvp.contract.OperateAnalysisContract;
import com.evnotor.account.mvp.model.OperateAnalysisModel;
import com.evnotor.account.mvp.model.OperateAnalysisModel_Factory;
import com.evnotor.account.mvp.presenter.OperateAnalysisPresenter;
import com.evnotor.account.mvp.presenter.OperateAnalysisPresenter_Factory;
import com.evnotor.account.mvp.ui.activity.OperateAnalysisActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for OperateAnalysisActivity, written in the style of DaggerSpecialFundComponent: scoped
 * bindings are wrapped in DoubleCheck, AppComponent's members are bridged by the providers below.
 */
public final class DaggerOperateAnalysisComponent implements OperateAnalysisComponent {
    /**
     * Memoized concrete model. It is read only by the module factory held in modelProvider, never
     * injected directly.
     */
    private Provider<OperateAnalysisModel> operateAnalysisModelProvider;
    private Provider<OperateAnalysisContract.Model> modelProvider;
    /**
     * Fed by the OperateAnalysisModule alone; no AppComponent value reaches the view.
     */
    private Provider<OperateAnalysisContract.View> viewProvider;
    /**
     * Holds one presenter per component. The factory runs on the first get(), and every later
     * get() returns that same object.
     */
    private Provider<OperateAnalysisPresenter> presenterProvider;
    /**
     * These bridges keep no value of their own. Every get() goes back to the AppComponent, and
     * each bridge object is shared by all factories that take it.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Reachable only through Builder.build(), so both inputs are known to be non-null here.
     */
    private DaggerOperateAnalysisComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependency: a create call captures the provider currently held in
     * the field, so each provider is set before any factory that takes it. No object is built yet;
     * DoubleCheck waits for the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.operateAnalysisModelProvider =
                DoubleCheck.provider(OperateAnalysisModel_Factory.create(repositoryManager, gson, application));
        // This second DoubleCheck means the module's model method is called at most once per
        // component, whatever operateAnalysisModelProvider does.
        this.modelProvider =
                DoubleCheck.provider(
                        OperateAnalysisModule_ProvideOperateAnalysisModelFactory.create(builder.operateAnalysisModule, operateAnalysisModelProvider));
        this.viewProvider =
                DoubleCheck.provider(OperateAnalysisModule_ProvideOperateAnalysisViewFactory.create(builder.operateAnalysisModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // Unlike some sibling components, this presenter factory receives no Gson, so Gson reaches
        // only the model factory.
        this.presenterProvider =
                DoubleCheck.provider(
                        OperateAnalysisPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application));
    }

    /**
     * The first call builds the presenter and its model and view; later calls on this component
     * inject that same presenter.
     */
    @Override
    public void inject(OperateAnalysisActivity operateAnalysisActivity) {
        injectActivity(operateAnalysisActivity);
    }

    /**
     * Stores the presenter through BaseActivity_MembersInjector.injectMPresenter. inject discards
     * the returned instance.
     */
    private OperateAnalysisActivity injectActivity(OperateAnalysisActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters overwrite earlier values. A second build() call creates an independent component
     * with its own presenter, but with the same module object.
     */
    public static final class Builder {
        private OperateAnalysisModule operateAnalysisModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public OperateAnalysisComponent build() {
            // Fails fast with an IllegalStateException naming the missing class, before any
            // provider is wired.
            if (operateAnalysisModule == null) {
                throw new IllegalStateException(OperateAnalysisModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOperateAnalysisComponent(this);
        }

        public Builder operateAnalysisModule(OperateAnalysisModule operateAnalysisModule) {
            // Rejects null at once with NullPointerException, so a null in build() means the
            // setter was skipped.
            this.operateAnalysisModule = Preconditions.checkNotNull(operateAnalysisModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns AppComponent.gson() into a Provider. A null result becomes a NullPointerException
     * carrying the message below.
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
     * Bridges AppComponent.application(). The null check repeats on each get(), since nothing is
     * cached.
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
     * Bridges AppComponent.rxErrorHandler(); the presenter factory is its sole consumer.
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
