/*
 * Builds the object graph for the order list screen and injects its presenter into an
 * OrderListActivity. The Builder must receive an OrderListModule and an AppComponent before
 * build(). initialize() then assigns providers strictly in dependency order: AppComponent
 * adapters, the cached OrderListModel, the module's model and view bindings, and last the
 * presenter. The DoubleCheck wrappers make the model, both bindings and the presenter single
 * instances per component, created lazily on first get().
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.merchant.di.module.OrderListModule;
import com.evnotor.merchant.di.module.OrderListModule_ProvideOrderListModelFactory;
import com.evnotor.merchant.di.module.OrderListModule_ProvideOrderListViewFactory;
import com.evnotor.merchant.mvp.contract.OrderListContract;
import com.evnotor.merchant.mvp.model.OrderListModel;
import com.evnotor.merchant.mvp.model.OrderListModel_Factory;
import com.evnotor.merchant.mvp.presenter.OrderListPresenter;
import com.evnotor.merchant.mvp.presenter.OrderListPresenter_Factory;
import com.evnotor.merchant.mvp.ui.activity.OrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerOrderListComponent implements OrderListComponent {
  // These four adapter fields re-query AppComponent on each get(). Gson is consumed only by the
  // model here, because the list presenter does not take it.
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  // The concrete model must be assigned before provideOrderListModelProvider, which wraps it
  // through the module.
  private Provider<OrderListModel> orderListModelProvider;

  private Provider<OrderListContract.Model> provideOrderListModelProvider;

  private Provider<OrderListContract.View> provideOrderListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  // Reachable only through Builder.build(), so both Builder fields are non-null by the time
  // initialize runs.
  private DaggerOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each line reads only fields assigned above it. Reordering could hand a still-null field to a
    // factory, which would then fail on its first get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() construct the OrderListModel and every later get() return
    // it unchanged.
    this.orderListModelProvider =
        DoubleCheck.provider(
            OrderListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrderListModelProvider =
        DoubleCheck.provider(
            OrderListModule_ProvideOrderListModelFactory.create(
                builder.orderListModule, orderListModelProvider));
    // The view binding needs only the module given to the Builder.
    this.provideOrderListViewProvider =
        DoubleCheck.provider(OrderListModule_ProvideOrderListViewFactory.create(builder.orderListModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The list presenter takes four providers, in OrderListPresenter_Factory.create's order:
    // model, view, error handler and Application. Unlike the detail screen, it has no Gson
    // argument.
    this.orderListPresenterProvider =
        DoubleCheck.provider(
            OrderListPresenter_Factory.create(
                provideOrderListModelProvider,
                provideOrderListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(OrderListActivity activity) {
    injectOrderListActivity(activity);
  }

  // Injects mPresenter via BaseActivity_MembersInjector. Since the provider is cached, every
  // activity injected by this component gets the same presenter.
  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, orderListPresenterProvider.get());
    return instance;
  }

  // Setters fail fast on null with NullPointerException. build() throws IllegalStateException
  // naming whichever of the two was never set, checking the module first. If neither was set, the
  // message names OrderListModule.
  public static final class Builder {
    private OrderListModule orderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderListComponent build() {
      if (orderListModule == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListComponent(this);
    }
  }

  // Wraps AppComponent.repositoryManager() as a Provider. A null result becomes a
  // NullPointerException carrying the message shown.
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
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the Application. Both the model and the presenter read it through this single
  // instance.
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

  // Adapter for the RxErrorHandler. The presenter is its only consumer here.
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
