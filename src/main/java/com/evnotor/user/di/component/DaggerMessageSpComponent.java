/*
 * Builds the object graph for the MessageSp fragment from a MessageSpModule and the app-wide
 * AppComponent, then injects the presenter into MessageSpFragment. The model comes from the
 * repository manager, Gson and the application. The module turns it into the contract model and
 * supplies the view. The presenter receives those plus the error handler and the application. Each
 * chained provider is wrapped in DoubleCheck, which creates its object lazily and keeps it for
 * later requests. AppComponent values are looked up again on every get().
 */
package com.evnotor.user.di.component;

import android.app.Application;

import com.evnotor.user.di.module.MessageSpModule;
import com.evnotor.user.di.module.MessageSpModule_ProvideMessageSpModelFactory;
import com.evnotor.user.di.module.MessageSpModule_ProvideMessageSpViewFactory;
import com.evnotor.user.mvp.contract.MessageSpContract;
import com.evnotor.user.mvp.model.MessageSpModel;
import com.evnotor.user.mvp.model.MessageSpModel_Factory;
import com.evnotor.user.mvp.presenter.MessageSpPresenter;
import com.evnotor.user.mvp.presenter.MessageSpPresenter_Factory;
import com.evnotor.user.mvp.ui.fragment.MessageSpFragment;
import com.evnotor.user.mvp.ui.fragment.MessageSpFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the MessageSp screen, wiring the generated factories: one model, view and presenter per component.
 */
public final class DaggerMessageSpComponent implements MessageSpComponent {
    /**
     * These four forward to AppComponent without caching. The four below them are cached per
     * component.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<MessageSpModel> messageSpModelProvider;
    private Provider<MessageSpContract.Model> modelProvider;
    private Provider<MessageSpContract.View> viewProvider;
    private Provider<MessageSpPresenter> presenterProvider;

    /**
     * Private, so Builder.build is the only path in, and it guarantees both inputs are set.
     */
    private DaggerMessageSpComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The sequence is fixed by its dependencies: each create() receives whatever the fields hold
     * right now, so a provider must be assigned before it is passed on.
     */
    private void initialize(final Builder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // Built from repository manager, Gson and application on the first get(), then the same
        // model is returned for the rest of this component's life.
        this.messageSpModelProvider = DoubleCheck.provider(MessageSpModel_Factory.create(repositoryManager, gson, application));
        this.modelProvider = DoubleCheck.provider(MessageSpModule_ProvideMessageSpModelFactory.create(builder.messageSpModule, messageSpModelProvider));
        this.viewProvider = DoubleCheck.provider(MessageSpModule_ProvideMessageSpViewFactory.create(builder.messageSpModule));
        // The presenter is cached too, so repeated injections from this component share one
        // presenter bound to one view.
        this.presenterProvider = DoubleCheck.provider(MessageSpPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandler, application));
    }

    @Override
    public void inject(MessageSpFragment messageSpFragment) {
        MessageSpFragment_MembersInjector.create(presenterProvider).injectMembers(messageSpFragment);
    }

    public static final class Builder {
        private MessageSpModule messageSpModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing input. The module is checked before
         * AppComponent.
         */
        public MessageSpComponent build() {
            if (messageSpModule == null) {
                throw new IllegalStateException(MessageSpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageSpComponent(this);
        }

        public Builder messageSpModule(MessageSpModule messageSpModule) {
            // Null is refused at once with NullPointerException.
            this.messageSpModule = Preconditions.checkNotNull(messageSpModule);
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
            // Asks AppComponent for Gson on every call and throws NullPointerException with this
            // message if the result is null.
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
