/*
 * Wires AccountAuthActivity to its presenter. The Builder collects an AccountAuthModule and an
 * AppComponent, and the constructor runs initialize once to assemble a chain of providers. inject
 * later pulls the presenter from that chain into the activity. The repository manager, Gson,
 * application and error handler come through small adapter classes that query the AppComponent on
 * every get(). The model, contract model, view and presenter are wrapped in DoubleCheck, so each
 * is built at most once per component instance and is then shared by every later inject call.
 */
package com.evnotor.credit.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.credit.di.module.AccountAuthModule;
import com.evnotor.credit.di.module.AccountAuthModule_ProvideAccountAuthModelFactory;
import com.evnotor.credit.di.module.AccountAuthModule_ProvideAccountAuthViewFactory;
import com.evnotor.credit.mvp.contract.AccountAuthContract;
import com.evnotor.credit.mvp.model.AccountAuthModel;
import com.evnotor.credit.mvp.model.AccountAuthModel_Factory;
import com.evnotor.credit.mvp.presenter.AccountAuthPresenter;
import com.evnotor.credit.mvp.presenter.AccountAuthPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.AccountAuthActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAccountAuthComponent implements AccountAuthComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<AccountAuthModel> accountAuthModelProvider;

  /**
   * Produced by the module from accountAuthModelProvider, and cached by DoubleCheck like the
   * concrete model.
   */
  private Provider<AccountAuthContract.Model> modelContractProvider;

  private Provider<AccountAuthContract.View> viewContractProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<AccountAuthPresenter> accountAuthPresenterProvider;

  private DaggerAccountAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows the dependencies: each create call captures provider fields as
   * they stand at that moment, so a field used before its assignment would be passed as null. For
   * example, the model factory needs the repository manager, Gson and application adapters, so
   * those are created first. The error handler adapter only has to exist before the presenter
   * factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first result, so the repository manager, Gson and application are read
    // from the AppComponent only when this model is first built.
    this.accountAuthModelProvider =
        DoubleCheck.provider(
            AccountAuthModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelContractProvider =
        DoubleCheck.provider(
            AccountAuthModule_ProvideAccountAuthModelFactory.create(
                builder.accountAuthModule, accountAuthModelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(
            AccountAuthModule_ProvideAccountAuthViewFactory.create(builder.accountAuthModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The application adapter is shared with the model factory above. The presenter receives the
    // module's contract model and view rather than the concrete AccountAuthModel.
    this.accountAuthPresenterProvider =
        DoubleCheck.provider(
            AccountAuthPresenter_Factory.create(
                modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(AccountAuthActivity activity) {
    injectAccountAuthActivity(activity);
  }

  /**
   * Only the presenter is set. Because its provider is cached, two activities injected through one
   * component receive the same presenter object.
   */
  private AccountAuthActivity injectAccountAuthActivity(AccountAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountAuthPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccountAuthModule accountAuthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and the module is checked first. For example, with only
     * appComponent set, build throws IllegalStateException with the message
     * "com.evnotor.credit.di.module.AccountAuthModule must be set".
     */
    public AccountAuthComponent build() {
      if (accountAuthModule == null) {
        throw new IllegalStateException(
            AccountAuthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountAuthComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull instead of waiting for build; a second call
     * replaces the earlier module.
     */
    public Builder accountAuthModule(AccountAuthModule accountAuthModule) {
      this.accountAuthModule = Preconditions.checkNotNull(accountAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * None of the four adapters below caches a value: every get() calls the AppComponent again and
   * throws NullPointerException with the given message if the result is null.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
