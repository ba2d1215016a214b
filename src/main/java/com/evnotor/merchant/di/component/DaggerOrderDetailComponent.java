/*
 * Builds the object graph for the order detail screen and injects its presenter into an
 * OrderDetailActivity. The Builder collects an OrderDetailModule and an AppComponent, and build()
 * refuses to continue until both are set. The constructor then wires providers in dependency
 * order: first adapters that pull the repository manager, Gson, Application and RxErrorHandler out
 * of AppComponent, then the model, then the module's model and view bindings, and finally the
 * presenter. The model, both module bindings and the presenter are wrapped in DoubleCheck, so each
 * is created on first get() and reused for the life of this component.
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.merchant.di.module.OrderDetailModule;
import com.evnotor.merchant.di.module.OrderDetailModule_ProvideOrderDetailModelFactory;
import com.evnotor.merchant.di.module.OrderDetailModule_ProvideOrderDetailViewFactory;
import com.evnotor.merchant.mvp.contract.OrderDetailContract;
import com.evnotor.merchant.mvp.model.OrderDetailModel;
import com.evnotor.merchant.mvp.model.OrderDetailModel_Factory;
import com.evnotor.merchant.mvp.presenter.OrderDetailPresenter;
import com.evnotor.merchant.mvp.presenter.OrderDetailPresenter_Factory;
import com.evnotor.merchant.mvp.ui.activity.OrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  // Adapter fields are not cached: every get() asks the AppComponent again. Only the
  // DoubleCheck-wrapped fields below hold a single instance.
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  // This holds the concrete model. provideOrderDetailModelProvider is built from it, so it must be
  // assigned before that field.
  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.Model> provideOrderDetailModelProvider;

  private Provider<OrderDetailContract.View> provideOrderDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  // The constructor is private, so instances come only from Builder.build(), after both inputs
  // have passed its null checks.
  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each assignment uses only fields set above it. If a line moved before one of its inputs, a
    // null provider would be stored in that factory, and the failure would surface only when get()
    // is first called.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck builds the OrderDetailModel on the first get() and returns that same object
    // afterwards. The module binding below therefore always receives one shared model.
    this.orderDetailModelProvider =
        DoubleCheck.provider(
            OrderDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderDetailModelProvider =
        DoubleCheck.provider(
            OrderDetailModule_ProvideOrderDetailModelFactory.create(
                builder.orderDetailModule, orderDetailModelProvider));
    // The view binding depends only on the module instance passed to the Builder, not on
    // AppComponent.
    this.provideOrderDetailViewProvider =
        DoubleCheck.provider(
            OrderDetailModule_ProvideOrderDetailViewFactory.create(builder.orderDetailModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter takes five providers, in the order OrderDetailPresenter_Factory.create
    // expects. applicationProvider and gsonProvider are the same adapters the model uses.
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(
            OrderDetailPresenter_Factory.create(
                provideOrderDetailModelProvider,
                provideOrderDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                gsonProvider));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  // Sets the activity's mPresenter through BaseActivity_MembersInjector. Because the presenter
  // provider is cached, injecting a second activity with the same component hands it the same
  // presenter object.
  private OrderDetailActivity injectOrderDetailActivity(
      OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenterProvider.get());
    return instance;
  }

  // The setters reject null at once with a NullPointerException from Preconditions.checkNotNull.
  // build() instead reports a value that was never set with IllegalStateException. For example,
  // calling only appComponent(...) and then build() fails with
  // "com.evnotor.merchant.di.module.OrderDetailModule must be set".
  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider. If AppComponent returns null, get()
  // throws NullPointerException with the message shown instead of passing null on.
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

  // Same adapter pattern for Gson. The model and the presenter both read through this one adapter.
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

  // Same adapter pattern for the RxErrorHandler. Only the presenter consumes it.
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
