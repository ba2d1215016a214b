/*
 * Assembles the object graph for the message-system fragment. The Builder collects a module and an
 * AppComponent, initialize turns them into a chain of Provider objects, and inject hands the
 * finished presenter to the fragment. The repository manager, Gson, Application and error-handler
 * adapters ask the AppComponent again on every get. The model, contract model, view and presenter
 * are wrapped in DoubleCheck, so each is created on first demand and then reused for the life of
 * this component. initialize builds nothing itself; the first inject pulls the presenter, which
 * then pulls the contract model, the view, the error handler and the Application.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.MessageSystemModule;
import com.evnotor.user.di.module.MessageSystemModule_ProvideMessageSystemModelFactory;
import com.evnotor.user.di.module.MessageSystemModule_ProvideMessageSystemViewFactory;
import com.evnotor.user.mvp.contract.MessageSystemContract;
import com.evnotor.user.mvp.model.MessageSystemModel;
import com.evnotor.user.mvp.model.MessageSystemModel_Factory;
import com.evnotor.user.mvp.presenter.MessageSystemPresenter;
import com.evnotor.user.mvp.presenter.MessageSystemPresenter_Factory;
import com.evnotor.user.mvp.ui.fragment.MessageSystemFragment;
import com.evnotor.user.mvp.ui.fragment.MessageSystemFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the MessageSystem screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerMessageSystemComponent implements MessageSystemComponent {
    /**
     * Uncached adapters over the AppComponent; each get() calls the AppComponent method anew
     * instead of holding a result.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    /**
     * Holds the memoized concrete model that feeds modelProvider, so the model constructor runs at
     * most once per component.
     */
    private Provider<MessageSystemModel> messageSystemModelProvider;
    private Provider<MessageSystemContract.Model> modelProvider;
    private Provider<MessageSystemContract.View> viewProvider;
    /**
     * Holds the memoized presenter, so every inject call on one component receives the same
     * presenter instance.
     */
    private Provider<MessageSystemPresenter> presenterProvider;

    /**
     * Private, so the only way in is Builder.build, which has already rejected a missing module or
     * AppComponent before initialize reads them.
     */
    private DaggerMessageSystemComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call captures the provider fields passed to it at that
     * moment, so a dependency must be assigned before the line that uses it, or the factory would
     * hold null and fail on its first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck returns the first created instance on all later get calls and guards
        // creation with a lock, so the model is built lazily and only once.
        this.messageSystemModelProvider = DoubleCheck.provider(MessageSystemModel_Factory.create(repositoryManager, gson, application));
        // The module factory decides what is bound as the contract Model, and it receives the
        // already-memoized concrete model provider.
        this.modelProvider = DoubleCheck.provider(MessageSystemModule_ProvideMessageSystemModelFactory.create(builder.messageSystemModule, messageSystemModelProvider));
        this.viewProvider = DoubleCheck.provider(MessageSystemModule_ProvideMessageSystemViewFactory.create(builder.messageSystemModule));
        // The presenter combines two per-component bindings, the contract model and the view, with
        // two AppComponent bindings, the error handler and the Application.
        this.presenterProvider = DoubleCheck.provider(MessageSystemPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application));
    }

    /**
     * A new members injector is made on each call, but presenterProvider is memoized, so repeated
     * injections reuse one presenter.
     */
    @Override
    public void inject(MessageSystemFragment messageSystemFragment) {
        MessageSystemFragment_MembersInjector.create(presenterProvider).injectMembers(messageSystemFragment);
    }

    /**
     * Both setters reject null at once and build rejects any part left unset, so a built component
     * never lacks a module or an AppComponent.
     */
    public static final class Builder {
        private MessageSystemModule messageSystemModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both parts are missing the exception names the
         * module.
         */
        public MessageSystemComponent build() {
            if (messageSystemModule == null) {
                throw new IllegalStateException(MessageSystemModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageSystemComponent(this);
        }

        public Builder messageSystemModule(MessageSystemModule messageSystemModule) {
            this.messageSystemModule = Preconditions.checkNotNull(messageSystemModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message when
            // the dependency is first requested, not when the component is built.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Same null rule as the other adapters; the Application is requested again on each
            // get.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
