/*
 * Builds the object graph for the special fund screen and hands the activity its presenter. A
 * Builder collects a SpecialFundModule and an AppComponent and refuses to build without either.
 * The constructor runs initialize once, which chains providers: the repository manager, Gson and
 * Application from the AppComponent feed the SpecialFundModel, which the module turns into the
 * contract model; the module also supplies the view. Model, view, error handler, Application and
 * Gson then feed the presenter. Each model, view and presenter provider is wrapped in DoubleCheck,
 * so one component instance creates each of them at most once and reuses it afterwards.
 */
package com.evnotor.account.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.account.di.module.SpecialFundModule;
import com.evnotor.account.di.module.SpecialFundModule_ProvideSpecialFundModelFactory;
import com.evnotor.account.di.module.SpecialFundModule_ProvideSpecialFundViewFactory;
import com.evnotor.account.mvp.contract.SpecialFundContract;
import com.evnotor.account.mvp.model.SpecialFundModel;
import com.evnotor.account.mvp.model.SpecialFundModel_Factory;
import com.evnotor.account.mvp.presenter.SpecialFundPresenter;
import com.evnotor.account.mvp.presenter.SpecialFundPresenter_Factory;
import com.evnotor.account.mvp.ui.activity.SpecialFundActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSpecialFundComponent implements SpecialFundComponent {
    /**
     * Holds the single SpecialFundModel for this component; modelProvider draws on it, so the
     * module's provideModel receives the same instance each time it is asked.
     */
    private Provider<SpecialFundModel> specialFundModelProvider;
    private Provider<SpecialFundContract.Model> modelProvider;
    private Provider<SpecialFundContract.View> viewProvider;
    private Provider<SpecialFundPresenter> presenterProvider;
    /**
     * Unlike the DoubleCheck providers, these four adapters keep nothing and ask the AppComponent
     * again on every get.
     */
    private GsonProvider gson;
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private RxErrorHandlerProvider rxErrorHandler;

    /**
     * Reachable only through Builder.build, which has already ensured that both the module and the
     * AppComponent are set.
     */
    private DaggerSpecialFundComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each provider is created before any provider that takes it as an
     * argument, for example modelProvider needs specialFundModelProvider and presenterProvider
     * needs modelProvider, viewProvider and rxErrorHandler; using a field before its assignment
     * would pass null into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // DoubleCheck defers building the model until the first get on this provider and then
        // returns that same object.
        this.specialFundModelProvider =
                DoubleCheck.provider(SpecialFundModel_Factory.create(repositoryManager, gson, application));
        this.modelProvider =
                DoubleCheck.provider(
                        SpecialFundModule_ProvideSpecialFundModelFactory.create(
                                builder.specialFundModule, specialFundModelProvider));
        this.viewProvider =
                DoubleCheck.provider(SpecialFundModule_ProvideSpecialFundViewFactory.create(builder.specialFundModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                DoubleCheck.provider(
                        SpecialFundPresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandler, application, gson));
    }

    /**
     * The first call creates the presenter, with its model and view; later calls on the same
     * component hand over the same presenter.
     */
    @Override
    public void inject(SpecialFundActivity specialFundActivity) {
        injectActivity(specialFundActivity);
    }

    private SpecialFundActivity injectActivity(SpecialFundActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both setters must be called before build. A null argument is rejected at once by
     * checkNotNull, and a setter that was never called makes build throw IllegalStateException,
     * e.g. omitting appComponent gives AppComponent's canonical name followed by "must be set".
     */
    public static final class Builder {
        private SpecialFundModule specialFundModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public SpecialFundComponent build() {
            if (specialFundModule == null) {
                throw new IllegalStateException(SpecialFundModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSpecialFundComponent(this);
        }

        public Builder specialFundModule(SpecialFundModule specialFundModule) {
            this.specialFundModule = Preconditions.checkNotNull(specialFundModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the AppComponent's gson method to a Provider so factories can take it; a null from
     * the AppComponent becomes a NullPointerException with the message shown instead of a null
     * dependency.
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
