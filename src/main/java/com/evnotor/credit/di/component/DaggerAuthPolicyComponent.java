/*
 * Builds and injects the presenter for AuthPolicyActivity. Callers obtain a Builder, supply an
 * AuthPolicyModule and an AppComponent in any order, and call build, which throws if either is
 * absent. initialize then links providers without creating anything. When inject first asks for
 * the presenter, the chain creates the model from the repository manager, Gson and application,
 * takes the view from the module, and caches each result.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.AuthPolicyModule;
import com.evnotor.credit.di.module.AuthPolicyModule_ProvideAuthPolicyModelFactory;
import com.evnotor.credit.di.module.AuthPolicyModule_ProvideAuthPolicyViewFactory;
import com.evnotor.credit.mvp.contract.AuthPolicyContract;
import com.evnotor.credit.mvp.model.AuthPolicyModel;
import com.evnotor.credit.mvp.model.AuthPolicyModel_Factory;
import com.evnotor.credit.mvp.presenter.AuthPolicyPresenter;
import com.evnotor.credit.mvp.presenter.AuthPolicyPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.AuthPolicyActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for AuthPolicyActivity: the app component's objects, the model and view from
 * AuthPolicyModule, one presenter per component.
 */
public final class DaggerAuthPolicyComponent implements AuthPolicyComponent {
  /**
   * Memoized presenter provider; because of DoubleCheck, repeated get() calls on this component
   * return one AuthPolicyPresenter.
   */
  private Provider<AuthPolicyPresenter> authPolicyPresenterProvider;

  private DaggerAuthPolicyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each lambda calls the AppComponent again on every get(), reading builder.appComponent at
    // that moment. A null result fails fast with a NullPointerException carrying this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Wrapping in DoubleCheck makes the model a single lazily created instance for this component.
    Provider<AuthPolicyModel> authPolicyModelProvider = DoubleCheck.provider(
        AuthPolicyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model provider is given the cached model and is cached itself, so the module
    // method runs no more than once.
    Provider<AuthPolicyContract.Model> modelContractProvider = DoubleCheck.provider(AuthPolicyModule_ProvideAuthPolicyModelFactory.create(builder.authPolicyModule, authPolicyModelProvider));
    Provider<AuthPolicyContract.View> viewContractProvider = DoubleCheck.provider(AuthPolicyModule_ProvideAuthPolicyViewFactory.create(builder.authPolicyModule));
    // Argument order must match AuthPolicyPresenter_Factory.create, and all six providers must
    // already exist.
    this.authPolicyPresenterProvider = DoubleCheck.provider(AuthPolicyPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AuthPolicyActivity activity) {
    // Calling get() here triggers the whole chain on first use; later injections reuse the stored
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, authPolicyPresenterProvider.get());
  }

  public static final class Builder {
    private AuthPolicyModule authPolicyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run only here, and the module is checked first, so the message names
     * AuthPolicyModule when neither was supplied.
     */
    public AuthPolicyComponent build() {
      if (authPolicyModule == null) {
        throw new IllegalStateException(AuthPolicyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthPolicyComponent(this);
    }

    public Builder authPolicyModule(AuthPolicyModule authPolicyModule) {
      // Passing null throws at once, before build is reached.
      this.authPolicyModule = Preconditions.checkNotNull(authPolicyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
