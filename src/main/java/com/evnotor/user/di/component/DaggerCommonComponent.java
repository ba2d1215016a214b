/*
 * Builds the object graph for the Common screen from two inputs: a CommonModule and the app-wide
 * AppComponent. In initialize, the model is made from the repository manager and the application,
 * and the module wraps it as the contract model and supplies the view. The presenter then takes
 * model, view, error handler, application and app manager. Every chained provider is wrapped in
 * DoubleCheck, which builds its object on the first request and returns that instance afterwards.
 * Values taken from AppComponent are fetched again on each get() and rejected if null.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.CommonModule;
import com.evnotor.user.di.module.CommonModule_ProvideCommonModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.CommonModule_ProvideCommonView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.CommonContract;
import com.evnotor.user.mvp.model.CommonModel;
import com.evnotor.user.mvp.model.CommonModel_Factory;
import com.evnotor.user.mvp.presenter.CommonPresenter;
import com.evnotor.user.mvp.presenter.CommonPresenter_Factory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the Common screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerCommonComponent implements CommonComponent {
    /**
     * The four providers here forward to AppComponent. The four after them are cached for the life
     * of this component.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<AppManager> appManager;
    private Provider<CommonModel> commonModelProvider;
    private Provider<CommonContract.Model> modelProvider;
    private Provider<CommonContract.View> viewProvider;
    private Provider<CommonPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build, after both inputs have been checked.
     */
    private DaggerCommonComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create() receives the current field values. A provider must be
     * assigned before any line that passes it, or the factory would get null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        // The first get() builds the model, and every later get() on this component returns that
        // same instance.
        this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(repositoryManager, application));
        this.modelProvider = DoubleCheck.provider(CommonModule_ProvideCommonModel$ModuleUser_releaseFactory.create(builder.commonModule, commonModelProvider));
        this.viewProvider = DoubleCheck.provider(CommonModule_ProvideCommonView$ModuleUser_releaseFactory.create(builder.commonModule));
        // Asking for the presenter pulls the model and view through their cached providers, so all
        // three are shared within this component.
        this.presenterProvider = DoubleCheck.provider(CommonPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application, appManager));
    }

    public static final class Builder {
        private CommonModule commonModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. A missing one throws IllegalStateException naming its class,
         * rather than failing later inside a provider.
         */
        public CommonComponent build() {
            if (commonModule == null) {
                throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommonComponent(this);
        }

        public Builder commonModule(CommonModule commonModule) {
            // A null argument is rejected at once with NullPointerException.
            this.commonModule = Preconditions.checkNotNull(commonModule);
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
            // Asks AppComponent on every call and throws NullPointerException with this message if
            // it returns null. The result is not cached here.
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
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
