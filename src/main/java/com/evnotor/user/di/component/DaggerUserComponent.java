/*
 * Builds the object graph for the user fragment. Values from the app-wide AppComponent and from a
 * UserModule feed a chain of providers that ends in the presenter, and inject puts that presenter
 * into the fragment. Builder must receive both the module and the AppComponent before build, which
 * runs initialize once to wire every provider. The four AppComponent-backed providers ask the
 * AppComponent again on each get. The model, view, loading dialog and presenter providers are
 * wrapped in DoubleCheck, so each of those is created once on first use and then reused for this
 * component's lifetime.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.commonres.widgets.dialog.LoadingDialog;
import com.evnotor.user.di.module.UserModule;
import com.evnotor.user.di.module.UserModule_ProvideLoadingDialog$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.UserModule_ProvideUserModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.UserModule_ProvideUserView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.UserContract;
import com.evnotor.user.mvp.model.UserModel;
import com.evnotor.user.mvp.model.UserModel_Factory;
import com.evnotor.user.mvp.presenter.UserPresenter;
import com.evnotor.user.mvp.presenter.UserPresenter_Factory;
import com.evnotor.user.mvp.ui.fragment.UserFragment;
import com.evnotor.user.mvp.ui.fragment.UserFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the User screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerUserComponent implements UserComponent {
    /**
     * Adapters over AppComponent; nothing is memoized here, so each get goes back to the
     * AppComponent.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<AppManager> appManager;
    /**
     * Memoized providers; each is filled by initialize and holds the one instance it first
     * creates.
     */
    private Provider<UserModel> userModelProvider;
    private Provider<UserContract.Model> modelProvider;
    private Provider<UserContract.View> viewProvider;
    private Provider<LoadingDialog> loadingDialogProvider;
    private Provider<UserPresenter> presenterProvider;

    private DaggerUserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider objects passed to it, so every
     * provider must be assigned before the line that hands it on; moving the presenter line above
     * the model line would give the presenter factory a null model provider. Nothing is created
     * here, only wired: the first presenter request pulls the model, which pulls the repository
     * manager.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManager));
        this.modelProvider = DoubleCheck.provider(UserModule_ProvideUserModel$ModuleUser_releaseFactory.create(builder.userModule, userModelProvider));
        this.viewProvider = DoubleCheck.provider(UserModule_ProvideUserView$ModuleUser_releaseFactory.create(builder.userModule));
        this.loadingDialogProvider = DoubleCheck.provider(UserModule_ProvideLoadingDialog$ModuleUser_releaseFactory.create(builder.userModule));
        this.presenterProvider = DoubleCheck.provider(UserPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application, appManager, loadingDialogProvider));
    }

    @Override
    public void inject(UserFragment userFragment) {
        // A new injector is made per call, but it reads the same DoubleCheck provider, so
        // injecting two fragments through one component hands the same presenter to both.
        UserFragment_MembersInjector.create(presenterProvider).injectMembers(userFragment);
    }

    public static final class Builder {
        private UserModule userModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required; a missing one fails here with an IllegalStateException naming
         * its class, rather than later inside a factory.
         */
        public UserComponent build() {
            if (userModule == null) {
                throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserComponent(this);
        }

        public Builder userModule(UserModule userModule) {
            // A null argument throws NullPointerException at once; calling again replaces the
            // earlier module.
            this.userModule = Preconditions.checkNotNull(userModule);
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
            // A null from the AppComponent is turned into a NullPointerException with this message
            // instead of being passed into the model factory.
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
