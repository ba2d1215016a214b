/*
 * Connects a MerchantServiceSpFragment to a presenter built from AppComponent services and a
 * MerchantServiceSpModule. Construction goes through the builder, which requires both parts, and
 * then initialize, which creates every provider in dependency order. Data flows from the
 * AppComponent adapters into the concrete model, through the module's Model binding, and into the
 * presenter with the View, the RxErrorHandler and the Application. inject asks for the presenter
 * and assigns it to the fragment. The model, view and presenter are cached per component instance;
 * the AppComponent adapters are not.
 */
package com.evnotor.merchant.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.merchant.di.module.MerchantServiceSpModule;
import com.evnotor.merchant.di.module.MerchantServiceSpModule_ProvideMerchantServiceSpModelFactory;
import com.evnotor.merchant.di.module.MerchantServiceSpModule_ProvideMerchantServiceSpViewFactory;
import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract;
import com.evnotor.merchant.mvp.model.MerchantServiceSpModel;
import com.evnotor.merchant.mvp.model.MerchantServiceSpModel_Factory;
import com.evnotor.merchant.mvp.presenter.MerchantServiceSpPresenter;
import com.evnotor.merchant.mvp.presenter.MerchantServiceSpPresenter_Factory;
import com.evnotor.merchant.mvp.ui.fragment.MerchantServiceSpFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MerchantServiceSpFragment to its presenter, combining AppComponent services with MerchantServiceSpModule's model and
 * view.
 */
public final class DaggerMerchantServiceSpComponent implements MerchantServiceSpComponent {
  /**
   * Looked up through AppComponent.repositoryManager() on every get(); the result is not stored
   * here.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<MerchantServiceSpModel> merchantServiceSpModelProvider;

  /**
   * Contract-typed model the presenter receives; the module binding produces it from the cached
   * concrete model.
   */
  private Provider<MerchantServiceSpContract.Model> provideMerchantServiceSpModelProvider;

  /**
   * Built once from the module; the presenter gets the view through this provider, not from the
   * fragment passed to inject.
   */
  private Provider<MerchantServiceSpContract.View> provideMerchantServiceSpViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * A single presenter per component: repeated inject calls on the same instance share it.
   */
  private Provider<MerchantServiceSpPresenter> merchantServiceSpPresenterProvider;

  private DaggerMerchantServiceSpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because factories keep the provider references they receive.
   * Adapters come first, then the model, the module bindings, the error handler and finally the
   * presenter that reads all of them.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Memoised, so the repository manager, Gson and Application are each requested once for the
    // model's construction.
    this.merchantServiceSpModelProvider =
        DoubleCheck.provider(
            MerchantServiceSpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMerchantServiceSpModelProvider =
        DoubleCheck.provider(
            MerchantServiceSpModule_ProvideMerchantServiceSpModelFactory.create(builder.merchantServiceSpModule, merchantServiceSpModelProvider));
    this.provideMerchantServiceSpViewProvider =
        DoubleCheck.provider(MerchantServiceSpModule_ProvideMerchantServiceSpViewFactory.create(builder.merchantServiceSpModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter takes four providers; Gson and the repository manager reach it only through
    // the model.
    this.merchantServiceSpPresenterProvider =
        DoubleCheck.provider(
            MerchantServiceSpPresenter_Factory.create(
                provideMerchantServiceSpModelProvider,
                provideMerchantServiceSpViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(MerchantServiceSpFragment fragment) {
    injectMerchantServiceSpFragment(fragment);
  }

  /**
   * The first call builds the model, view and presenter, then assigns the presenter to the
   * fragment's mPresenter.
   */
  private MerchantServiceSpFragment injectMerchantServiceSpFragment(MerchantServiceSpFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, merchantServiceSpPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and AppComponent before construction; both are mandatory.
   */
  public static final class Builder {
    private MerchantServiceSpModule merchantServiceSpModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder merchantServiceSpModule(MerchantServiceSpModule merchantServiceSpModule) {
      // A null module fails here with a NullPointerException.
      this.merchantServiceSpModule = Preconditions.checkNotNull(merchantServiceSpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing part; the module is checked before the
     * AppComponent.
     */
    public MerchantServiceSpComponent build() {
      if (merchantServiceSpModule == null) {
        throw new IllegalStateException(MerchantServiceSpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantServiceSpComponent(this);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with a NullPointerException carrying this message if the AppComponent returns null,
      // at the moment a dependent first asks for it.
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
