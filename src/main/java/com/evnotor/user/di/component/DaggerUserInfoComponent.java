/*
 * Builds the object graph for the user info activity from the app-wide AppComponent and a
 * UserInfoModule. initialize wires providers in dependency order: the repository manager and
 * Application feed the model, and the module supplies the view, RxPermissions and loading dialog.
 * The model, view, error handler and RxPermissions then feed the presenter. The loading dialog
 * bypasses the presenter and goes straight into the activity, along with the presenter, when
 * inject runs. AppComponent-backed providers ask the AppComponent on each get, while the
 * DoubleCheck-wrapped ones create their instance once per component.
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.commonres.widgets.dialog.LoadingDialog;
import com.evnotor.user.di.module.UserInfoModule;
import com.evnotor.user.di.module.UserInfoModule_ProvideLoadingDialog$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.UserInfoModule_ProvideRxPermission$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.UserInfoModule_ProvideUserModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.UserInfoModule_ProvideUserView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.UserInfoContract;
import com.evnotor.user.mvp.model.UserInfoModel;
import com.evnotor.user.mvp.model.UserInfoModel_Factory;
import com.evnotor.user.mvp.presenter.UserInfoPresenter;
import com.evnotor.user.mvp.presenter.UserInfoPresenter_Factory;
import com.evnotor.user.mvp.ui.activity.UserInfoActivity;
import com.evnotor.user.mvp.ui.activity.UserInfoActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the UserInfo screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerUserInfoComponent implements UserInfoComponent {
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    /**
     * Held by DoubleCheck, so the model is built once and shared; the contract-typed modelProvider
     * goes through the module, which receives this concrete model.
     */
    private Provider<UserInfoModel> userInfoModelProvider;
    private Provider<UserInfoContract.Model> modelProvider;
    private Provider<UserInfoContract.View> viewProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private Provider<LoadingDialog> loadingDialogProvider;
    private Provider<UserInfoPresenter> presenterProvider;

    private DaggerUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references given here, so a provider must be assigned before
     * any line that passes it on. Unlike the user component, the model factory also takes the
     * Application, and no AppManager provider exists.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.userInfoModelProvider = DoubleCheck.provider(UserInfoModel_Factory.create(repositoryManager, application));
        this.modelProvider = DoubleCheck.provider(UserInfoModule_ProvideUserModel$ModuleUser_releaseFactory.create(builder.userInfoModule, userInfoModelProvider));
        this.viewProvider = DoubleCheck.provider(UserInfoModule_ProvideUserView$ModuleUser_releaseFactory.create(builder.userInfoModule));
        this.rxPermissionsProvider = DoubleCheck.provider(UserInfoModule_ProvideRxPermission$ModuleUser_releaseFactory.create(builder.userInfoModule));
        this.loadingDialogProvider = DoubleCheck.provider(UserInfoModule_ProvideLoadingDialog$ModuleUser_releaseFactory.create(builder.userInfoModule));
        // Presenter creation is deferred until the first get, which pulls the model, view,
        // RxErrorHandler and RxPermissions; all of these are memoized except the error handler,
        // which is fetched from the AppComponent.
        this.presenterProvider = DoubleCheck.provider(UserInfoPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, rxPermissionsProvider));
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
        // The activity receives two members from one injector: the memoized presenter and the
        // memoized loading dialog, so repeated injection through one component reuses both.
        UserInfoActivity_MembersInjector.create(presenterProvider, loadingDialogProvider).injectMembers(userInfoActivity);
    }

    public static final class Builder {
        private UserInfoModule userInfoModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with an IllegalStateException naming whichever of the two required parts is still
         * null, checking the module first.
         */
        public UserInfoComponent build() {
            if (userInfoModule == null) {
                throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserInfoComponent(this);
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            // Null throws NullPointerException immediately; a second call replaces the first
            // module.
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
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
            // Converts a null from AppComponent into a NullPointerException with this message;
            // each get asks AppComponent again.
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
            // Same null check as the other adapters; the Application reaches the model factory
            // only through this.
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
