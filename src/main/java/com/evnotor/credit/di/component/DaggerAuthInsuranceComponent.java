/*
 * Builds AuthInsuranceActivity's presenter from the two inputs given to the Builder. The
 * AppComponent supplies shared objects, and AuthInsuranceModule supplies the view and maps the
 * concrete model to its contract type. initialize builds the provider graph once. The app-level
 * providers ask the AppComponent again on every get. The model, contract, view and presenter
 * providers are wrapped in DoubleCheck, so each object is created on first use and reused after
 * that. Calling inject twice gives the same presenter.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.AuthInsuranceModule;
import com.evnotor.credit.di.module.AuthInsuranceModule_ProvideAuthInsuranceModelFactory;
import com.evnotor.credit.di.module.AuthInsuranceModule_ProvideAuthInsuranceViewFactory;
import com.evnotor.credit.mvp.contract.AuthInsuranceContract;
import com.evnotor.credit.mvp.model.AuthInsuranceModel;
import com.evnotor.credit.mvp.model.AuthInsuranceModel_Factory;
import com.evnotor.credit.mvp.presenter.AuthInsurancePresenter;
import com.evnotor.credit.mvp.presenter.AuthInsurancePresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.AuthInsuranceActivity;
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
 * Component for AuthInsuranceActivity: the app component's objects, the model and view from
 * AuthInsuranceModule, one presenter per component.
 */
public final class DaggerAuthInsuranceComponent implements AuthInsuranceComponent {
  /**
   * The only provider kept after initialize; the others are reachable only through the presenter's
   * factory chain.
   */
  private Provider<AuthInsurancePresenter> authInsurancePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which first checks both inputs.
   */
  private DaggerAuthInsuranceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again and throws NullPointerException with this message if it
    // returns null, so null never reaches a factory.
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
    // The concrete model is built from the repository manager, Gson and Application. DoubleCheck
    // makes the contract provider below receive one shared instance.
    Provider<AuthInsuranceModel> authInsuranceModelProvider = DoubleCheck.provider(
        AuthInsuranceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module instance passed to the Builder maps the concrete model to
    // AuthInsuranceContract.Model.
    Provider<AuthInsuranceContract.Model> modelContractProvider = DoubleCheck.provider(AuthInsuranceModule_ProvideAuthInsuranceModelFactory.create(builder.authInsuranceModule, authInsuranceModelProvider));
    // The factory takes only the module, so the view depends only on what that module holds.
    Provider<AuthInsuranceContract.View> viewContractProvider = DoubleCheck.provider(AuthInsuranceModule_ProvideAuthInsuranceViewFactory.create(builder.authInsuranceModule));
    // The arguments must follow the factory's create order: model, view, error handler,
    // Application, image loader, AppManager.
    this.authInsurancePresenterProvider = DoubleCheck.provider(AuthInsurancePresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AuthInsuranceActivity activity) {
    // The first call creates the presenter, and with it the model and view; later calls reuse the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, authInsurancePresenterProvider.get());
  }

  public static final class Builder {
    private AuthInsuranceModule authInsuranceModule;

    private AppComponent appComponent;

    private Builder() {}

    public AuthInsuranceComponent build() {
      // Both inputs are required. build fails at once with IllegalStateException naming the
      // missing one, instead of failing later inside a provider.
      if (authInsuranceModule == null) {
        throw new IllegalStateException(AuthInsuranceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthInsuranceComponent(this);
    }

    public Builder authInsuranceModule(AuthInsuranceModule authInsuranceModule) {
      // A null module is rejected here with NullPointerException, so build's checks only catch a
      // setter that was never called.
      this.authInsuranceModule = Preconditions.checkNotNull(authInsuranceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here as well, before any provider can ask it for objects.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
