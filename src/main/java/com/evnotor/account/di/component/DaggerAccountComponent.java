/*
 * Connects OperateAnalysisActivity to its presenter. A Builder collects an OperateAnalysisModule
 * and an AppComponent, and the constructor turns them into a chain of providers; inject then hands
 * the activity a presenter drawn from that chain. AppComponent supplies the repository manager,
 * Gson, Application and RxErrorHandler. The module turns the concrete model into the
 * contract-typed model and also supplies the view. The presenter draws on model, view, error
 * handler and Application. Both Builder setters must run before build(), and build() before
 * inject().
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.AccountModule;
import com.evnotor.account.di.module.AccountModule_ProvideAccountModelFactory;
import com.evnotor.account.di.module.AccountModule_ProvideAccountViewFactory;
import com.evnotor.account.mvp.contract.AccountContract;
import com.evnotor.account.mvp.model.AccountModel;
import com.evnotor.account.mvp.model.AccountModel_Factory;
import com.evnotor.account.mvp.presenter.AccountPresenter;
import com.evnotor.account.mvp.presenter.AccountPresenter_Factory;
import com.evnotor.account.mvp.ui.fragment.AccountFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AccountFragment, written in the style of DaggerSpecialFundComponent: scoped
 * bindings are wrapped in DoubleCheck, AppComponent's members are bridged by the providers below.
 */
public final class DaggerAccountComponent implements AccountComponent {
    /**
     * Memoized source of the concrete AccountModel. It is not injected anywhere directly; the
     * module's model factory in modelProvider reads from it.
     */
    private Provider<AccountModel> accountModelProvider;
    private Provider<AccountContract.Model> modelProvider;
    /**
     * Built from the AccountModule alone, with no AppComponent value feeding it.
     */
    private Provider<AccountContract.View> viewProvider;
    /**
     * DoubleCheck runs the presenter factory on the first get() and returns that same object
     * afterwards, so repeated inject calls on one component share a single presenter.
     */
    private Provider<AccountPresenter> presenterProvider;
    /**
     * None of the four bridge fields caches a value. Each get() asks the AppComponent again, and
     * the same bridge instance is handed to every factory that needs it.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected a missing
     * module or AppComponent.
     */
    private DaggerAccountComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call receives the provider object currently in the field.
     * The bridges and the model provider are assigned before the factories that take them. Nothing
     * is constructed here; DoubleCheck defers the wrapped factory until its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.accountModelProvider =
                DoubleCheck.provider(AccountModel_Factory.create(repositoryManager, gson, application));
        // Giving the module's factory its own DoubleCheck means the module's model method runs at
        // most once per component, on top of accountModelProvider's own memoizing.
        this.modelProvider =
                DoubleCheck.provider(
                        AccountModule_ProvideAccountModelFactory.create(builder.accountModule, accountModelProvider));
        this.viewProvider =
                DoubleCheck.provider(AccountModule_ProvideAccountViewFactory.create(builder.accountModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // Gson goes to this factory as well as the model factory. Both hold the same GsonProvider,
        // whose get() reads AppComponent.gson() on every call.
        this.presenterProvider =
                DoubleCheck.provider(
                        AccountPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application, gson));
    }

    /**
     * The first call drives construction of the whole presenter graph; later calls on the same
     * component reuse the built presenter.
     */
    @Override
    public void inject(AccountFragment accountFragment) {
        injectFragment(accountFragment);
    }

    /**
     * Stores the presenter through BaseFragment_MembersInjector.injectMPresenter. The returned
     * instance is ignored by inject.
     */
    private AccountFragment injectFragment(AccountFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Each setter replaces any earlier value. Calling build() twice yields two components with
     * separate presenters that still share one module object.
     */
    public static final class Builder {
        private AccountModule accountModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public AccountComponent build() {
            // A missing input fails here with an IllegalStateException naming the class, rather
            // than as a null deep inside a provider.
            if (accountModule == null) {
                throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountComponent(this);
        }

        public Builder accountModule(AccountModule accountModule) {
            // A null argument throws NullPointerException immediately, so build() finds null only
            // when the setter was never called.
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.gson() to a Provider. A null result throws NullPointerException with the
     * message below instead of reaching the model or presenter.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same bridge for AppComponent.application(); its null check runs on every get(), not
     * once.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridges AppComponent.repositoryManager(); only the model factory consumes it.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridges AppComponent.rxErrorHandler(); only the presenter factory consumes it.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
