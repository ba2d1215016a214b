/*
 * Assembles the dependencies of a MerchantServiceOrderFragment and sets its presenter when inject
 * is called. The builder must be given both an AppComponent and a MerchantServiceOrderModule
 * before build() succeeds. Inside, initialize adapts four AppComponent accessors into providers,
 * feeds three of them to the concrete model, and exposes that model through the module as the
 * contract Model. The presenter combines that Model, the module's View, the RxErrorHandler and the
 * Application. The model, both module bindings and the presenter are memoised per component
 * instance, while the adapters query the AppComponent on every call.
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.merchant.di.module.MerchantServiceOrderModule;
import com.evnotor.merchant.di.module.MerchantServiceOrderModule_ProvideMerchantServiceOrderModelFactory;
import com.evnotor.merchant.di.module.MerchantServiceOrderModule_ProvideMerchantServiceOrderViewFactory;
import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract;
import com.evnotor.merchant.mvp.model.MerchantServiceOrderModel;
import com.evnotor.merchant.mvp.model.MerchantServiceOrderModel_Factory;
import com.evnotor.merchant.mvp.presenter.MerchantServiceOrderPresenter;
import com.evnotor.merchant.mvp.presenter.MerchantServiceOrderPresenter_Factory;
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MerchantServiceOrderFragment to its presenter, combining AppComponent services with MerchantServiceOrderModule's model and
 * view.
 */
public final class DaggerMerchantServiceOrderComponent implements MerchantServiceOrderComponent {
  /**
   * Uncached bridge to the AppComponent's repository manager, read only by the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Shared by the model factory and the presenter factory; each get() calls application() again.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete order model, memoised so every consumer in this component sees one instance.
   */
  private Provider<MerchantServiceOrderModel> merchantServiceOrderModelProvider;

  private Provider<MerchantServiceOrderContract.Model> provideMerchantServiceOrderModelProvider;

  /**
   * Memoised result of the module's view binding, which is built from the module alone.
   */
  private Provider<MerchantServiceOrderContract.View> provideMerchantServiceOrderViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * First get() creates the whole chain once; any fragment injected through the same component
   * receives this same presenter.
   */
  private Provider<MerchantServiceOrderPresenter> merchantServiceOrderPresenterProvider;

  private DaggerMerchantServiceOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider fields handed to it, so a provider must be assigned before any
   * line that reads it. For example, swapping the model and module-model assignments would pass a
   * null provider and break the first presenter request.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.merchantServiceOrderModelProvider =
        DoubleCheck.provider(
            MerchantServiceOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's binding wraps the concrete model, so the presenter depends on the contract type
    // while the object underneath is still the cached concrete model.
    this.provideMerchantServiceOrderModelProvider =
        DoubleCheck.provider(
            MerchantServiceOrderModule_ProvideMerchantServiceOrderModelFactory.create(builder.merchantServiceOrderModule, merchantServiceOrderModelProvider));
    this.provideMerchantServiceOrderViewProvider =
        DoubleCheck.provider(MerchantServiceOrderModule_ProvideMerchantServiceOrderViewFactory.create(builder.merchantServiceOrderModule));
    // The error handler is needed only by the presenter, so it is adapted just before the
    // presenter factory that consumes it.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.merchantServiceOrderPresenterProvider =
        DoubleCheck.provider(
            MerchantServiceOrderPresenter_Factory.create(
                provideMerchantServiceOrderModelProvider,
                provideMerchantServiceOrderViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(MerchantServiceOrderFragment fragment) {
    injectMerchantServiceOrderFragment(fragment);
  }

  /**
   * Sets the fragment's mPresenter through the fragment-side members injector. Calling get() here
   * triggers creation of the model and view the first time.
   */
  private MerchantServiceOrderFragment injectMerchantServiceOrderFragment(MerchantServiceOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, merchantServiceOrderPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required parts until build(); each setter overwrites any earlier value.
   */
  public static final class Builder {
    private MerchantServiceOrderModule merchantServiceOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder merchantServiceOrderModule(MerchantServiceOrderModule merchantServiceOrderModule) {
      // Rejects null right away with a NullPointerException, so build() only has to check for a
      // setter that was never called.
      this.merchantServiceOrderModule = Preconditions.checkNotNull(merchantServiceOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, so if both parts are missing the message names
     * MerchantServiceOrderModule.
     */
    public MerchantServiceOrderComponent build() {
      if (merchantServiceOrderModule == null) {
        throw new IllegalStateException(MerchantServiceOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantServiceOrderComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager into a NullPointerException carrying this message at the
      // point the model is first built.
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
