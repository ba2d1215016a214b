/*
 * Builds the object graph for the Login screen from a LoginModule and the app-wide AppComponent,
 * then injects the presenter into LoginActivity. The model is made from the repository manager and
 * the application. The module wraps that model as the contract model and supplies the view. The
 * presenter takes model, view, error handler, application and app manager. Every chained provider
 * goes through DoubleCheck, so it builds its object once, on the first request, and returns that
 * object afterwards. Values from AppComponent are re-fetched on each get() and must not be null.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.LoginModule;
import com.evnotor.user.di.module.LoginModule_ProvideLoginModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.LoginModule_ProvideLoginView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.LoginContract;
import com.evnotor.user.mvp.model.LoginModel;
import com.evnotor.user.mvp.model.LoginModel_Factory;
import com.evnotor.user.mvp.presenter.LoginPresenter;
import com.evnotor.user.mvp.presenter.LoginPresenter_Factory;
import com.evnotor.user.mvp.ui.activity.LoginActivity;
import com.evnotor.user.mvp.ui.activity.LoginActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the Login screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Forwarders to AppComponent, re-queried on each get(). The four fields after them hold cached
     * providers.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<AppManager> appManager;
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginContract.Model> modelProvider;
    private Provider<LoginContract.View> viewProvider;
    private Provider<LoginPresenter> presenterProvider;

    /**
     * Reached only through Builder.build, which has already checked both inputs.
     */
    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() takes the field values as they stand, so the lines must keep this order.
     * Moving one up would pass a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        // The model depends only on the repository manager and the application. It is built on
        // first use and reused for this component.
        this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManager, application));
        this.modelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModel$ModuleUser_releaseFactory.create(builder.loginModule, loginModelProvider));
        this.viewProvider = DoubleCheck.provider(LoginModule_ProvideLoginView$ModuleUser_releaseFactory.create(builder.loginModule));
        // The presenter is built once per component from the cached model and view plus the error
        // handler, application and AppManager forwarders.
        this.presenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application, appManager));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        LoginActivity_MembersInjector.create(presenterProvider).injectMembers(loginActivity);
    }

    public static final class Builder {
        private LoginModule loginModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * AppComponent.
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule loginModule) {
            // A null module fails here with NullPointerException instead of surfacing later in
            // build.
            this.loginModule = Preconditions.checkNotNull(loginModule);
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

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Returns AppComponent's AppManager on each call and throws NullPointerException with
            // this message if it is null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
