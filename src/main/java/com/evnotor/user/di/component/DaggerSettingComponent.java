/*
 * Assembles the object graph for the settings activity from a SettingModule and an AppComponent.
 * This graph uses three AppComponent services: the repository manager, the error handler and an
 * AppManager, and the AppManager goes only to the presenter. The model, contract model, view and
 * presenter are memoized with DoubleCheck, so each is built once per component, on first request.
 * inject passes the presenter to the activity, which triggers creation of the chain behind it.
 */
package com.evnotor.user.di.component;

import com.evnotor.user.di.module.SettingModule;
import com.evnotor.user.di.module.SettingModule_ProvideSettingModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.SettingModule_ProvideSettingView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.SettingContract;
import com.evnotor.user.mvp.model.SettingModel;
import com.evnotor.user.mvp.model.SettingModel_Factory;
import com.evnotor.user.mvp.presenter.SettingPresenter;
import com.evnotor.user.mvp.presenter.SettingPresenter_Factory;
import com.evnotor.user.mvp.ui.activity.SettingActivity;
import com.evnotor.user.mvp.ui.activity.SettingActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the Setting screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerSettingComponent implements SettingComponent {
    /**
     * Uncached adapters; each get() asks the AppComponent again rather than holding a result.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<AppManager> appManager;
    /**
     * Holds the memoized concrete model, built only from the repository manager.
     */
    private Provider<SettingModel> settingModelProvider;
    private Provider<SettingContract.Model> modelProvider;
    private Provider<SettingContract.View> viewProvider;
    /**
     * Holds the memoized presenter, so repeated injections through one component share it.
     */
    private Provider<SettingPresenter> presenterProvider;

    /**
     * Only build calls this, once the module and AppComponent are known to be set.
     */
    private DaggerSettingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories store the provider references passed to create, so inputs must be assigned before
     * their consumers; appManager, for instance, has to exist before the presenter line captures
     * it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManager));
        // The module factory wraps the memoized concrete model as the contract Model.
        this.modelProvider = DoubleCheck.provider(SettingModule_ProvideSettingModel$ModuleUser_releaseFactory.create(builder.settingModule, settingModelProvider));
        this.viewProvider = DoubleCheck.provider(SettingModule_ProvideSettingView$ModuleUser_releaseFactory.create(builder.settingModule));
        // The presenter combines the contract model and view with the error handler and the
        // AppManager; all four are resolved when the presenter is first requested.
        this.presenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, appManager));
    }

    /**
     * Builds a fresh injector on each call, while the presenter comes from the memoized provider
     * and stays the same.
     */
    @Override
    public void inject(SettingActivity settingActivity) {
        SettingActivity_MembersInjector.create(presenterProvider).injectMembers(settingActivity);
    }

    /**
     * checkNotNull in the setters throws on null input, and build throws IllegalStateException for
     * any part never set.
     */
    public static final class Builder {
        private SettingModule settingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked ahead of the AppComponent, so it is named when both are missing.
         */
        public SettingComponent build() {
            if (settingModule == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public Builder settingModule(SettingModule settingModule) {
            this.settingModule = Preconditions.checkNotNull(settingModule);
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
            // request time.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
            // Same pattern for the AppManager: it is read from the AppComponent on each get, and a
            // null result is rejected.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
