/*
 * Assembles the object graph for the name-authentication activity from a NameAuthModule and an
 * AppComponent, then injects both a presenter and a loading dialog into the activity. The
 * repository manager, Gson and error handler come from the AppComponent on every request. The
 * model, contract model, view, permission helper, loading dialog and presenter are memoized per
 * component through DoubleCheck. In this graph Gson goes to the presenter rather than to the
 * model, and the model takes only the repository manager. All objects are created lazily, when
 * inject first asks for them.
 */
package com.evnotor.user.di.component;

import com.evnotor.commonres.widgets.dialog.LoadingDialog2;
import com.evnotor.user.di.module.NameAuthModule;
import com.evnotor.user.di.module.NameAuthModule_ProvideLoadingDialog$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.NameAuthModule_ProvideRxPermission$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.NameAuthModule_ProvideUserModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.NameAuthModule_ProvideUserView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.NameAuthContract;
import com.evnotor.user.mvp.model.NameAuthModel;
import com.evnotor.user.mvp.model.NameAuthModel_Factory;
import com.evnotor.user.mvp.presenter.NameAuthPresenter;
import com.evnotor.user.mvp.presenter.NameAuthPresenter_Factory;
import com.evnotor.user.mvp.ui.activity.NameAuthActivity;
import com.evnotor.user.mvp.ui.activity.NameAuthActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the NameAuth screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerNameAuthComponent implements NameAuthComponent {
    /**
     * Uncached adapters; each get() goes back to the AppComponent rather than storing its answer.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<NameAuthModel> nameAuthModelProvider;
    private Provider<NameAuthContract.Model> modelProvider;
    private Provider<NameAuthContract.View> viewProvider;
    /**
     * Holds the module-supplied permission helper, which only the presenter consumes.
     */
    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Holds the module-supplied dialog, which goes straight to the activity injector and not to
     * the presenter.
     */
    private Provider<LoadingDialog2> loadingDialogProvider;
    private Provider<NameAuthPresenter> presenterProvider;

    /**
     * Reachable only through Builder.build, after both inputs have been checked for null.
     */
    private DaggerNameAuthComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider references it is given when create runs, so the upstream
     * fields must already be assigned; moving a line above its inputs would leave the factory
     * holding null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // The model is built from the repository manager alone; no Gson or Application reaches it.
        this.nameAuthModelProvider = DoubleCheck.provider(NameAuthModel_Factory.create(repositoryManager));
        this.modelProvider = DoubleCheck.provider(NameAuthModule_ProvideUserModel$ModuleUser_releaseFactory.create(builder.nameAuthModule, nameAuthModelProvider));
        this.viewProvider = DoubleCheck.provider(NameAuthModule_ProvideUserView$ModuleUser_releaseFactory.create(builder.nameAuthModule));
        // The permission helper and the dialog depend only on the module, so they can be created
        // without any AppComponent input.
        this.rxPermissionsProvider = DoubleCheck.provider(NameAuthModule_ProvideRxPermission$ModuleUser_releaseFactory.create(builder.nameAuthModule));
        this.loadingDialogProvider = DoubleCheck.provider(NameAuthModule_ProvideLoadingDialog$ModuleUser_releaseFactory.create(builder.nameAuthModule));
        // The presenter takes five providers, and none of them is resolved until the presenter
        // itself is first requested.
        this.presenterProvider = DoubleCheck.provider(NameAuthPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, rxPermissionsProvider, gson));
    }

    /**
     * Two memoized providers are passed, so injecting through one component twice yields the same
     * presenter and the same dialog instance.
     */
    @Override
    public void inject(NameAuthActivity nameAuthActivity) {
        NameAuthActivity_MembersInjector.create(presenterProvider, loadingDialogProvider).injectMembers(nameAuthActivity);
    }

    /**
     * Both setters throw at once on null, and build throws IllegalStateException for any part
     * never set.
     */
    public static final class Builder {
        private NameAuthModule nameAuthModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so a builder with neither set reports the
         * module.
         */
        public NameAuthComponent build() {
            if (nameAuthModule == null) {
                throw new IllegalStateException(NameAuthModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNameAuthComponent(this);
        }

        public Builder nameAuthModule(NameAuthModule nameAuthModule) {
            this.nameAuthModule = Preconditions.checkNotNull(nameAuthModule);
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
            // A null answer from the AppComponent surfaces here as a NullPointerException carrying
            // this message, at request time.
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
