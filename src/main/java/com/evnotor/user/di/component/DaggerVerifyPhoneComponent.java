/*
 * Builds the object graph for the verify phone activity from the app-wide AppComponent and a
 * VerifyPhoneModule. The repository manager feeds the model, and the module turns it into the
 * contract model and supplies the view. The presenter combines those with the error handler,
 * Application and AppManager, all fetched from AppComponent. Builder needs both parts before
 * build, which wires every provider once in initialize; inject then sets the presenter on the
 * activity. The model, contract model, view and presenter are wrapped in DoubleCheck, so each is
 * created once per component, while the other four providers ask the AppComponent on each get.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.VerifyPhoneModule;
import com.evnotor.user.di.module.VerifyPhoneModule_ProvideUserModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.VerifyPhoneModule_ProvideUserView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.VerifyPhoneContract;
import com.evnotor.user.mvp.model.VerifyPhoneModel;
import com.evnotor.user.mvp.model.VerifyPhoneModel_Factory;
import com.evnotor.user.mvp.presenter.VerifyPhonePresenter;
import com.evnotor.user.mvp.presenter.VerifyPhonePresenter_Factory;
import com.evnotor.user.mvp.ui.activity.VerifyPhoneActivity;
import com.evnotor.user.mvp.ui.activity.VerifyPhoneActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the VerifyPhone screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerVerifyPhoneComponent implements VerifyPhoneComponent {
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<AppManager> appManager;
    /**
     * Memoized providers filled by initialize; unlike the other two components there is no loading
     * dialog provider, so the presenter gets none.
     */
    private Provider<VerifyPhoneModel> verifyPhoneModelProvider;
    private Provider<VerifyPhoneContract.Model> modelProvider;
    private Provider<VerifyPhoneContract.View> viewProvider;
    private Provider<VerifyPhonePresenter> presenterProvider;

    private DaggerVerifyPhoneComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory stores the providers handed to it, and a provider
     * assigned after the line that uses it would be captured as null. Nothing is built yet: the
     * first presenter get pulls the model, which pulls the repository manager from AppComponent.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        this.verifyPhoneModelProvider = DoubleCheck.provider(VerifyPhoneModel_Factory.create(repositoryManager));
        this.modelProvider = DoubleCheck.provider(VerifyPhoneModule_ProvideUserModel$ModuleUser_releaseFactory.create(builder.verifyPhoneModule, verifyPhoneModelProvider));
        this.viewProvider = DoubleCheck.provider(VerifyPhoneModule_ProvideUserView$ModuleUser_releaseFactory.create(builder.verifyPhoneModule));
        // Application and AppManager are passed through their AppComponent adapters without
        // memoizing, so the presenter gets whatever instance AppComponent returns at that get.
        this.presenterProvider = DoubleCheck.provider(VerifyPhonePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application, appManager));
    }

    @Override
    public void inject(VerifyPhoneActivity verifyPhoneActivity) {
        // Each call builds a fresh injector, but it reads the same memoized presenter provider, so
        // one component hands one presenter to every activity it injects.
        VerifyPhoneActivity_MembersInjector.create(presenterProvider).injectMembers(verifyPhoneActivity);
    }

    public static final class Builder {
        private VerifyPhoneModule verifyPhoneModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so if both are missing the message names the
         * module.
         */
        public VerifyPhoneComponent build() {
            if (verifyPhoneModule == null) {
                throw new IllegalStateException(VerifyPhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVerifyPhoneComponent(this);
        }

        public Builder verifyPhoneModule(VerifyPhoneModule verifyPhoneModule) {
            // Null throws NullPointerException at once; a later call replaces the stored module.
            this.verifyPhoneModule = Preconditions.checkNotNull(verifyPhoneModule);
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
            // Turns a null from AppComponent into a NullPointerException with this message, on
            // every get, since nothing is cached here.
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
            // Same check for the AppManager, which reaches the presenter only through this
            // adapter.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
