/*
 * Builds one object graph per component instance and hands its presenter to a
 * MerchantServiceActivity. The builder takes an AppComponent and a MerchantServiceModule, and
 * initialize turns them into a chain of providers. The AppComponent's repository manager, Gson and
 * Application pass through small adapter classes into the model factory, and the module's model
 * binding wraps that model. The presenter takes the wrapped model, the module's view, the
 * RxErrorHandler and the Application. Every provider except the four adapters is cached, so one
 * component instance yields one model and one presenter however often inject runs.
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.merchant.di.module.MerchantServiceModule;
import com.evnotor.merchant.di.module.MerchantServiceModule_ProvideMerchantServiceModelFactory;
import com.evnotor.merchant.di.module.MerchantServiceModule_ProvideMerchantServiceViewFactory;
import com.evnotor.merchant.mvp.contract.MerchantServiceContract;
import com.evnotor.merchant.mvp.model.MerchantServiceModel;
import com.evnotor.merchant.mvp.model.MerchantServiceModel_Factory;
import com.evnotor.merchant.mvp.presenter.MerchantServicePresenter;
import com.evnotor.merchant.mvp.presenter.MerchantServicePresenter_Factory;
import com.evnotor.merchant.mvp.ui.activity.MerchantServiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MerchantServiceActivity to its presenter, combining AppComponent services with MerchantServiceModule's model and
 * view.
 */
public final class DaggerMerchantServiceComponent implements MerchantServiceComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it is not cached, so each get() asks the
   * AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model built from the repository manager, Gson and Application; it is only read
   * through the module binding below, which exposes it as the contract type.
   */
  private Provider<MerchantServiceModel> merchantServiceModelProvider;

  private Provider<MerchantServiceContract.Model> provideMerchantServiceModelProvider;

  private Provider<MerchantServiceContract.View> provideMerchantServiceViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Root of the graph: the first get() builds the model, the view and the presenter in turn, and
   * later calls return that same presenter.
   */
  private Provider<MerchantServicePresenter> merchantServicePresenterProvider;

  private DaggerMerchantServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider objects passed
   * to it at creation. Moving a line above the field it reads would hand that factory null, which
   * fails with a NullPointerException on the first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider memoises under a lock, so concurrent first calls still produce a single
    // model.
    this.merchantServiceModelProvider =
        DoubleCheck.provider(
            MerchantServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMerchantServiceModelProvider =
        DoubleCheck.provider(
            MerchantServiceModule_ProvideMerchantServiceModelFactory.create(builder.merchantServiceModule, merchantServiceModelProvider));
    this.provideMerchantServiceViewProvider =
        DoubleCheck.provider(MerchantServiceModule_ProvideMerchantServiceViewFactory.create(builder.merchantServiceModule));
    // Besides Application, this is the only AppComponent binding the presenter reads directly;
    // Gson and the repository manager reach it only through the model.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.merchantServicePresenterProvider =
        DoubleCheck.provider(
            MerchantServicePresenter_Factory.create(
                provideMerchantServiceModelProvider,
                provideMerchantServiceViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(MerchantServiceActivity activity) {
    injectMerchantServiceActivity(activity);
  }

  /**
   * Writes the presenter into the activity's mPresenter. This get() is what first builds the
   * graph, so a component that never injects creates nothing.
   */
  private MerchantServiceActivity injectMerchantServiceActivity(MerchantServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, merchantServicePresenterProvider.get());
    return instance;
  }

  /**
   * Both parts are required and may be set in either order; each setter returns the builder for
   * chaining.
   */
  public static final class Builder {
    private MerchantServiceModule merchantServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder merchantServiceModule(MerchantServiceModule merchantServiceModule) {
      // A null argument fails here with a NullPointerException instead of later in build().
      this.merchantServiceModule = Preconditions.checkNotNull(merchantServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was skipped; the message is the missing
     * type's canonical name followed by "must be set".
     */
    public MerchantServiceComponent build() {
      if (merchantServiceModule == null) {
        throw new IllegalStateException(MerchantServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantServiceComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message when a
      // dependent is first built, not when the component is constructed.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
