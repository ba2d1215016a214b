/*
 * Builds the object graph for the merchant list screen and uses it to give a MerchantListActivity
 * its presenter. The Builder needs a MerchantListModule and an AppComponent. initialize then links
 * adapter providers over the AppComponent, a DoubleCheck-cached list model, the module's model and
 * view providers, and a cached presenter. Unlike the detail screen's graph, this presenter gets no
 * RxPermissions and takes four dependencies: model, view, error handler and application.
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.merchant.di.module.MerchantListModule;
import com.evnotor.merchant.di.module.MerchantListModule_ProvideMerchantListModelFactory;
import com.evnotor.merchant.di.module.MerchantListModule_ProvideMerchantListViewFactory;
import com.evnotor.merchant.mvp.contract.MerchantListContract;
import com.evnotor.merchant.mvp.model.MerchantListModel;
import com.evnotor.merchant.mvp.model.MerchantListModel_Factory;
import com.evnotor.merchant.mvp.presenter.MerchantListPresenter;
import com.evnotor.merchant.mvp.presenter.MerchantListPresenter_Factory;
import com.evnotor.merchant.mvp.ui.activity.MerchantListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMerchantListComponent implements MerchantListComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<MerchantListModel> listModelProvider;

  /**
   * Exposes the concrete list model through the module as the contract interface the presenter
   * expects, so both providers share one cached model.
   */
  private Provider<MerchantListContract.Model> provideMerchantListModelProvider;

  private Provider<MerchantListContract.View> provideMerchantListViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<MerchantListPresenter> merchantListPresenterProvider;

  private DaggerMerchantListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the fields as they are when create runs, so this top-down order is
   * required. Every provider is assigned before the next step reads it; running the presenter step
   * first would give it null references.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.listModelProvider =
        DoubleCheck.provider(
            MerchantListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMerchantListModelProvider =
        DoubleCheck.provider(
            MerchantListModule_ProvideMerchantListModelFactory.create(
                builder.module, listModelProvider));
    // Cached per component, so the presenter always receives the one view that the module
    // supplies.
    this.provideMerchantListViewProvider =
        DoubleCheck.provider(MerchantListModule_ProvideMerchantListViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The factory arguments follow the presenter's parameter order, and only four are passed
    // because this graph has no permissions provider.
    this.merchantListPresenterProvider =
        DoubleCheck.provider(
            MerchantListPresenter_Factory.create(
                provideMerchantListModelProvider,
                provideMerchantListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(MerchantListActivity activity) {
    injectMerchantListActivity(activity);
  }

  /**
   * The first call resolves presenter, model and view, and reads the repository manager, Gson and
   * Application from the AppComponent. Later calls on the same component reuse that presenter.
   */
  private MerchantListActivity injectMerchantListActivity(MerchantListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, merchantListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MerchantListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The null checks keep an incomplete component from ever being built. An unset AppComponent,
     * for instance, throws IllegalStateException naming its canonical class plus " must be set".
     */
    public MerchantListComponent build() {
      if (module == null) {
        throw new IllegalStateException(MerchantListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantListComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, at the call site, instead of in build.
     */
    public Builder merchantListModule(MerchantListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the AppComponent on every get() without caching. The DoubleCheck around the model means
   * this is normally reached only when the model is first built.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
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

  /**
   * A null from the AppComponent throws NullPointerException with this message, so the presenter
   * never receives a null error handler.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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
}
