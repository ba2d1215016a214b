/*
 * Assembles the object graph for the set-phone activity from a SetPhoneModule and an AppComponent.
 * This graph uses only two AppComponent services, the repository manager and the error handler,
 * and it has no Gson or Application adapter. The model, contract model, view and presenter are
 * memoized through DoubleCheck, created on first request and reused for the component's lifetime.
 * inject passes the presenter to the activity, and that first request pulls the rest of the chain.
 */
package com.evnotor.user.di.component;

import com.evnotor.user.di.module.SetPhoneModule;
import com.evnotor.user.di.module.SetPhoneModule_ProvideUserModel$ModuleUser_releaseFactory;
import com.evnotor.user.di.module.SetPhoneModule_ProvideUserView$ModuleUser_releaseFactory;
import com.evnotor.user.mvp.contract.SetPhoneContract;
import com.evnotor.user.mvp.model.SetPhoneModel;
import com.evnotor.user.mvp.model.SetPhoneModel_Factory;
import com.evnotor.user.mvp.presenter.SetPhonePresenter;
import com.evnotor.user.mvp.presenter.SetPhonePresenter_Factory;
import com.evnotor.user.mvp.ui.activity.SetPhoneActivity;
import com.evnotor.user.mvp.ui.activity.SetPhoneActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the SetPhone screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerSetPhoneComponent implements SetPhoneComponent {
    /**
     * Uncached adapters over the AppComponent; each get() asks it again.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<RxErrorHandler> rxErrorHandler;
    /**
     * Holds the memoized concrete model, built from the repository manager alone.
     */
    private Provider<SetPhoneModel> setPhoneModelProvider;
    private Provider<SetPhoneContract.Model> modelProvider;
    private Provider<SetPhoneContract.View> viewProvider;
    /**
     * Holds the memoized presenter, shared by every injection made through this component.
     */
    private Provider<SetPhonePresenter> presenterProvider;

    /**
     * Only Builder.build reaches this, after both inputs are confirmed non-null.
     */
    private DaggerSetPhoneComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the fields passed to it, so every input must be assigned before
     * the line that uses it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.setPhoneModelProvider = DoubleCheck.provider(SetPhoneModel_Factory.create(repositoryManager));
        // The module factory turns the concrete model into the contract Model binding the
        // presenter sees.
        this.modelProvider = DoubleCheck.provider(SetPhoneModule_ProvideUserModel$ModuleUser_releaseFactory.create(builder.setPhoneModule, setPhoneModelProvider));
        this.viewProvider = DoubleCheck.provider(SetPhoneModule_ProvideUserView$ModuleUser_releaseFactory.create(builder.setPhoneModule));
        // The presenter takes three providers here, with no Application or Gson among them.
        this.presenterProvider = DoubleCheck.provider(SetPhonePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler));
    }

    /**
     * A new injector is made per call, but it supplies the same memoized presenter each time.
     */
    @Override
    public void inject(SetPhoneActivity setPhoneActivity) {
        SetPhoneActivity_MembersInjector.create(presenterProvider).injectMembers(setPhoneActivity);
    }

    /**
     * Setters reject null immediately, and build rejects a missing part.
     */
    public static final class Builder {
        private SetPhoneModule setPhoneModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes first, so it is the one reported when both parts are unset.
         */
        public SetPhoneComponent build() {
            if (setPhoneModule == null) {
                throw new IllegalStateException(SetPhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSetPhoneComponent(this);
        }

        public Builder setPhoneModule(SetPhoneModule setPhoneModule) {
            this.setPhoneModule = Preconditions.checkNotNull(setPhoneModule);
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
            // A null returned by the AppComponent turns into a NullPointerException with this
            // message when the manager is requested.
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
            // Like the repository adapter, this fetches on each get and rejects null.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
