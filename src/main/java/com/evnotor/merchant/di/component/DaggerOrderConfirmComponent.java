/*
 * Creates and injects the presenter for an OrderConfirmActivity from an AppComponent and an
 * OrderConfirmModule, both required by the builder. initialize wraps the AppComponent's repository
 * manager, Gson, Application and RxErrorHandler in adapters, builds the concrete model from the
 * first three, and lets the module expose it as the contract Model. Unlike the three fragment and
 * service components above, the presenter here also receives Gson, so that adapter feeds both the
 * model and the presenter. Cached providers make one model and one presenter per component
 * instance.
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.merchant.di.module.OrderConfirmModule;
import com.evnotor.merchant.di.module.OrderConfirmModule_ProvideOrderConfirmModelFactory;
import com.evnotor.merchant.di.module.OrderConfirmModule_ProvideOrderConfirmViewFactory;
import com.evnotor.merchant.mvp.contract.OrderConfirmContract;
import com.evnotor.merchant.mvp.model.OrderConfirmModel;
import com.evnotor.merchant.mvp.model.OrderConfirmModel_Factory;
import com.evnotor.merchant.mvp.presenter.OrderConfirmPresenter;
import com.evnotor.merchant.mvp.presenter.OrderConfirmPresenter_Factory;
import com.evnotor.merchant.mvp.ui.activity.OrderConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires OrderConfirmActivity to its presenter, combining AppComponent services with OrderConfirmModule's model and
 * view.
 */
public final class DaggerOrderConfirmComponent implements OrderConfirmComponent {
  /**
   * Adapter that asks the AppComponent for its repository manager on every get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  /**
   * Read by both the model factory and the presenter factory; it is uncached, so each consumer
   * asks gson() separately.
   */
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<OrderConfirmModel> orderConfirmModelProvider;

  /**
   * The module maps the cached concrete model to the contract type the presenter depends on.
   */
  private Provider<OrderConfirmContract.Model> provideOrderConfirmModelProvider;

  private Provider<OrderConfirmContract.View> provideOrderConfirmViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Memoised, so the activity and any later inject on this component receive the same presenter.
   */
  private Provider<OrderConfirmPresenter> orderConfirmPresenterProvider;

  private DaggerOrderConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that capture them; reordering would pass a null
   * field and fail on the first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.orderConfirmModelProvider =
        DoubleCheck.provider(
            OrderConfirmModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderConfirmModelProvider =
        DoubleCheck.provider(
            OrderConfirmModule_ProvideOrderConfirmModelFactory.create(builder.orderConfirmModule, orderConfirmModelProvider));
    this.provideOrderConfirmViewProvider =
        DoubleCheck.provider(OrderConfirmModule_ProvideOrderConfirmViewFactory.create(builder.orderConfirmModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The fifth argument, gsonProvider, is the difference from the other components' presenters;
    // removing it here would need a matching change to the presenter factory's create signature.
    this.orderConfirmPresenterProvider =
        DoubleCheck.provider(
            OrderConfirmPresenter_Factory.create(
                provideOrderConfirmModelProvider,
                provideOrderConfirmViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                gsonProvider));
  }

  @Override
  public void inject(OrderConfirmActivity activity) {
    injectOrderConfirmActivity(activity);
  }

  /**
   * Requesting the presenter builds the model and view on first use, then stores the presenter in
   * the activity's mPresenter.
   */
  private OrderConfirmActivity injectOrderConfirmActivity(OrderConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderConfirmPresenterProvider.get());
    return instance;
  }

  /**
   * Both parts must be set before build(); the setters may be called in any order.
   */
  public static final class Builder {
    private OrderConfirmModule orderConfirmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderConfirmModule(OrderConfirmModule orderConfirmModule) {
      // Null is rejected immediately with a NullPointerException.
      this.orderConfirmModule = Preconditions.checkNotNull(orderConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException with the missing type's canonical name, checking the module
     * before the AppComponent.
     */
    public OrderConfirmComponent build() {
      if (orderConfirmModule == null) {
        throw new IllegalStateException(OrderConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderConfirmComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      // A null Gson from the AppComponent surfaces as a NullPointerException with this message
      // when the model or presenter is first built.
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
