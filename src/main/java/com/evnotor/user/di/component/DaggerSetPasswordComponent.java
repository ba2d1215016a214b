/*
 * Assembles the object graph for the set-password activity. The Builder supplies a
 * SetPasswordModule and an AppComponent. initialize wires AppComponent-backed adapters into a
 * memoized model, contract model, view and presenter, and inject passes the presenter to the
 * activity. The adapters consult the AppComponent on every get, while the DoubleCheck-wrapped
 * providers build once per component, lazily, on first request. The presenter depends on the
 * contract model, the view, the error handler and the Application.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.SetPasswordModule;
import com.evnotor.user.di.module.SetPasswordModule_ProvideSetPasswordModelFactory;
import com.evnotor.user.di.module.SetPasswordModule_ProvideSetPasswordViewFactory;
import com.evnotor.user.mvp.contract.SetPasswordContract;
import com.evnotor.user.mvp.model.SetPasswordModel;
import com.evnotor.user.mvp.model.SetPasswordModel_Factory;
import com.evnotor.user.mvp.presenter.SetPasswordPresenter;
import com.evnotor.user.mvp.presenter.SetPasswordPresenter_Factory;
import com.evnotor.user.mvp.ui.activity.SetPasswordActivity;
import com.evnotor.user.mvp.ui.activity.SetPasswordActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the SetPassword screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerSetPasswordComponent implements SetPasswordComponent {
    /**
     * Uncached adapters; a get() on any of them calls the matching AppComponent method again.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    /**
     * Holds the memoized concrete model, the only source for modelProvider, so one model object
     * exists per component.
     */
    private Provider<SetPasswordModel> setPasswordModelProvider;
    private Provider<SetPasswordContract.Model> modelProvider;
    private Provider<SetPasswordContract.View> viewProvider;
    /**
     * Holds the memoized presenter, which is handed out unchanged to each activity injected
     * through this component.
     */
    private Provider<SetPasswordPresenter> presenterProvider;

    /**
     * Only build calls this, after rejecting a null module or AppComponent.
     */
    private DaggerSetPasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories keep the provider references given to create, so every field must be assigned
     * before the line that passes it on; reordering could capture null and fail on first use.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // Construction waits for the first get; after that DoubleCheck returns the stored model
        // under a lock, so concurrent first calls still yield one model.
        this.setPasswordModelProvider = DoubleCheck.provider(SetPasswordModel_Factory.create(repositoryManager, gson, application));
        // The module factory receives the memoized concrete model and decides what is exposed as
        // the contract Model.
        this.modelProvider = DoubleCheck.provider(SetPasswordModule_ProvideSetPasswordModelFactory.create(builder.setPasswordModule, setPasswordModelProvider));
        // The view depends only on the module instance.
        this.viewProvider = DoubleCheck.provider(SetPasswordModule_ProvideSetPasswordViewFactory.create(builder.setPasswordModule));
        // Nothing behind the presenter is created until inject asks for it, and from then on this
        // component reuses the same presenter.
        this.presenterProvider = DoubleCheck.provider(SetPasswordPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application));
    }

    /**
     * Each call builds a new members injector, but the presenter it passes on is the memoized one.
     */
    @Override
    public void inject(SetPasswordActivity setPasswordActivity) {
        SetPasswordActivity_MembersInjector.create(presenterProvider).injectMembers(setPasswordActivity);
    }

    /**
     * checkNotNull in the setters throws on a null argument, and build throws
     * IllegalStateException for an unset part.
     */
    public static final class Builder {
        private SetPasswordModule setPasswordModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is tested first, so its name appears in the message when both parts are
         * absent.
         */
        public SetPasswordComponent build() {
            if (setPasswordModule == null) {
                throw new IllegalStateException(SetPasswordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSetPasswordComponent(this);
        }

        public Builder setPasswordModule(SetPasswordModule setPasswordModule) {
            this.setPasswordModule = Preconditions.checkNotNull(setPasswordModule);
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
            // A null from the AppComponent becomes a NullPointerException with this message at
            // request time rather than at build time.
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
            // Applies the same null rule to the Application, fetched again on each get.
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
