/*
 * Assembles the object graph for the registration activity. A Builder gathers a RegisterModule and
 * an AppComponent, initialize links providers from AppComponent services through the model and
 * view to the presenter, and inject gives the presenter to the activity. The repository manager,
 * Gson, Application and error handler are re-read from the AppComponent on every get. The concrete
 * model, contract model, view and presenter are wrapped in DoubleCheck, so each is made once per
 * component and only when first needed.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.RegisterModule;
import com.evnotor.user.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.evnotor.user.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.evnotor.user.mvp.contract.RegisterContract;
import com.evnotor.user.mvp.model.RegisterModel;
import com.evnotor.user.mvp.model.RegisterModel_Factory;
import com.evnotor.user.mvp.presenter.RegisterPresenter;
import com.evnotor.user.mvp.presenter.RegisterPresenter_Factory;
import com.evnotor.user.mvp.ui.activity.RegisterActivity;
import com.evnotor.user.mvp.ui.activity.RegisterActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the Register screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
    /**
     * Plain adapters over the AppComponent with no caching of what they return.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    /**
     * Holds the memoized concrete model, which only modelProvider consumes, so it is built at most
     * once even though the module factory asks for it.
     */
    private Provider<RegisterModel> registerModelProvider;
    private Provider<RegisterContract.Model> modelProvider;
    private Provider<RegisterContract.View> viewProvider;
    /**
     * Holds the memoized presenter; all injections through one component share this single
     * instance.
     */
    private Provider<RegisterPresenter> presenterProvider;

    /**
     * Private constructor; build has already ensured registerModule and appComponent are non-null
     * before initialize dereferences them.
     */
    private DaggerRegisterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The lines run in dependency order because each create call stores the current field values;
     * a provider assigned after its consumer would reach that consumer as null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // The model needs the repository manager, Gson and Application; DoubleCheck defers
        // construction until the first get and then returns that same object.
        this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(repositoryManager, gson, application));
        // The module factory maps the concrete model to the contract Model seen by the presenter.
        this.modelProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterModelFactory.create(builder.registerModule, registerModelProvider));
        this.viewProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
        // The presenter receives the contract model and view from this component plus the error
        // handler and Application from the AppComponent.
        this.presenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application));
    }

    /**
     * Creates a fresh members injector each time, while the presenter it supplies comes from a
     * memoized provider and so does not change between calls.
     */
    @Override
    public void inject(RegisterActivity registerActivity) {
        RegisterActivity_MembersInjector.create(presenterProvider).injectMembers(registerActivity);
    }

    /**
     * Setters fail fast on null via checkNotNull, and build fails on anything left unset, so a
     * partly configured builder cannot produce a component.
     */
    public static final class Builder {
        private RegisterModule registerModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The registerModule check runs before the appComponent check, so with neither set the
         * message names the module.
         */
        public RegisterComponent build() {
            if (registerModule == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegisterComponent(this);
        }

        public Builder registerModule(RegisterModule registerModule) {
            this.registerModule = Preconditions.checkNotNull(registerModule);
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
            // Turns a null from the AppComponent into a NullPointerException with this message
            // when the manager is requested.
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
            // Like the other adapters, this asks the AppComponent on each get and rejects a null
            // result.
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
