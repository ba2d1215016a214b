/*
 * Builds the object graph for the ForgetPassword screen from a ForgetPasswordModule and the
 * app-wide AppComponent, then injects the presenter into ForgetPasswordActivity. The model is made
 * from the repository manager, Gson and the application. The module wraps that model as the
 * contract model and supplies the view. The presenter takes those two plus the error handler and
 * the application. Each chained provider is wrapped in DoubleCheck, which creates its object on
 * first request and reuses it afterwards. The AppComponent values are fetched anew on each get().
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.ForgetPasswordModule;
import com.evnotor.user.di.module.ForgetPasswordModule_ProvideForgetPasswordModelFactory;
import com.evnotor.user.di.module.ForgetPasswordModule_ProvideForgetPasswordViewFactory;
import com.evnotor.user.mvp.contract.ForgetPasswordContract;
import com.evnotor.user.mvp.model.ForgetPasswordModel;
import com.evnotor.user.mvp.model.ForgetPasswordModel_Factory;
import com.evnotor.user.mvp.presenter.ForgetPasswordPresenter;
import com.evnotor.user.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.evnotor.user.mvp.ui.activity.ForgetPasswordActivity;
import com.evnotor.user.mvp.ui.activity.ForgetPasswordActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the ForgetPassword screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
    /**
     * Forwarding providers for AppComponent values. Unlike the cached ones below, they ask
     * AppComponent again on every get().
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ForgetPasswordModel> forgetPasswordModelProvider;
    private Provider<ForgetPasswordContract.Model> modelProvider;
    private Provider<ForgetPasswordContract.View> viewProvider;
    private Provider<ForgetPasswordPresenter> presenterProvider;

    /**
     * Only Builder.build calls this, so initialize always runs with both inputs present.
     */
    private DaggerForgetPasswordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is required because each create() captures the field values at that moment.
     * A provider used as an argument must already be set.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // Cached after first use, so every request made through this component receives the same
        // model.
        this.forgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModel_Factory.create(repositoryManager, gson, application));
        this.modelProvider = DoubleCheck.provider(ForgetPasswordModule_ProvideForgetPasswordModelFactory.create(builder.forgetPasswordModule, forgetPasswordModelProvider));
        this.viewProvider = DoubleCheck.provider(ForgetPasswordModule_ProvideForgetPasswordViewFactory.create(builder.forgetPasswordModule));
        // The presenter is cached as well. Since the view provider is also cached, the presenter
        // and any later view request share one view object.
        this.presenterProvider = DoubleCheck.provider(ForgetPasswordPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application));
    }

    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {
        ForgetPasswordActivity_MembersInjector.create(presenterProvider).injectMembers(forgetPasswordActivity);
    }

    public static final class Builder {
        private ForgetPasswordModule forgetPasswordModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever required input is missing. The module is
         * checked first.
         */
        public ForgetPasswordComponent build() {
            if (forgetPasswordModule == null) {
                throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetPasswordComponent(this);
        }

        public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
            // Null is rejected immediately with NullPointerException, before build is reached.
            this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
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
            // Fetches Gson from AppComponent on every call. A null result throws
            // NullPointerException with the message shown.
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
