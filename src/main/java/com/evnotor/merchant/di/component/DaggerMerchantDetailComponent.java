/*
 * Wires the merchant detail screen: a Builder collects a MerchantDetailModule and the app-wide
 * AppComponent, initialize links providers built from both into a presenter, and inject hands that
 * presenter to a MerchantDetailActivity. Values the AppComponent already owns (repository manager,
 * Gson, Application, RxErrorHandler) are fetched through small adapter providers on every request.
 * The model, view, RxPermissions and presenter are wrapped in DoubleCheck, so each is built once
 * per component instance. build must succeed before anything can be injected, and because
 * initialize runs inside the constructor, the wiring is fixed for the component's whole life.
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evnotor.merchant.di.module.MerchantDetailModule;
import com.evnotor.merchant.di.module.MerchantDetailModule_ProvideMerchantDetailModelFactory;
import com.evnotor.merchant.di.module.MerchantDetailModule_ProvideMerchantDetailViewFactory;
import com.evnotor.merchant.di.module.MerchantDetailModule_ProvideRxPermission$ModuleMerchant_releaseFactory;
import com.evnotor.merchant.mvp.contract.MerchantDetailContract;
import com.evnotor.merchant.mvp.model.MerchantDetailModel;
import com.evnotor.merchant.mvp.model.MerchantDetailModel_Factory;
import com.evnotor.merchant.mvp.presenter.MerchantDetailPresenter;
import com.evnotor.merchant.mvp.presenter.MerchantDetailPresenter_Factory;
import com.evnotor.merchant.mvp.ui.activity.MerchantDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMerchantDetailComponent implements MerchantDetailComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<MerchantDetailModel> detailModelProvider;

  /**
   * Holds the module's view of detailModelProvider, exposed as the contract interface that the
   * presenter factory takes.
   */
  private Provider<MerchantDetailContract.Model> provideMerchantDetailModelProvider;

  private Provider<MerchantDetailContract.View> provideMerchantDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<RxPermissions> provideRxPermission$ModuleMerchant_releaseProvider;

  private Provider<MerchantDetailPresenter> merchantDetailPresenterProvider;

  private DaggerMerchantDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they stand at that moment, so
   * every provider must be assigned before any factory that uses it. Moving the presenter step
   * above the model step would hand the presenter factory null providers. No object is built here,
   * only the provider graph.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from the three AppComponent values, and every later get()
    // on this component returns that same instance.
    this.detailModelProvider =
        DoubleCheck.provider(
            MerchantDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMerchantDetailModelProvider =
        DoubleCheck.provider(
            MerchantDetailModule_ProvideMerchantDetailModelFactory.create(
                builder.module, detailModelProvider));
    // The view depends on the module alone, so it can be created without any AppComponent value.
    this.provideMerchantDetailViewProvider =
        DoubleCheck.provider(MerchantDetailModule_ProvideMerchantDetailViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.provideRxPermission$ModuleMerchant_releaseProvider =
        DoubleCheck.provider(
            MerchantDetailModule_ProvideRxPermission$ModuleMerchant_releaseFactory.create(
                builder.module));
    // The arguments must stay in the parameter order of the presenter factory: model, view, error
    // handler, application, permissions.
    this.merchantDetailPresenterProvider =
        DoubleCheck.provider(
            MerchantDetailPresenter_Factory.create(
                provideMerchantDetailModelProvider,
                provideMerchantDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                provideRxPermission$ModuleMerchant_releaseProvider));
  }

  @Override
  public void inject(MerchantDetailActivity activity) {
    injectMerchantDetailActivity(activity);
  }

  /**
   * The first get() here builds the whole chain, pulling in the model, view and permissions, which
   * in turn pull their AppComponent values. Two inject calls on one component give both activities
   * the same cached presenter; a new component gives a new one.
   */
  private MerchantDetailActivity injectMerchantDetailActivity(MerchantDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, merchantDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MerchantDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here rather than later during injection; for example, an unset module
     * throws IllegalStateException with the module's canonical class name followed by " must be
     * set".
     */
    public MerchantDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(MerchantDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantDetailComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null module at once, so build's null check only catches a setter
     * that was never called.
     */
    public Builder merchantDetailModule(MerchantDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null argument throws at once, so build only reports this as missing when the setter was
     * never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent again on every get() and keeps no cache of its own. A null answer
   * becomes a NullPointerException with the given message instead of being passed on to the model
   * factory.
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
   * Follows the same uncached, null-rejecting pattern as the other adapters; the presenter factory
   * is its only consumer here.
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
