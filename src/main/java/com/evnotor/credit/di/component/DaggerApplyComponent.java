/*
 * Connects ApplyActivity to an ApplyPresenter. The Builder requires an ApplyModule and an
 * AppComponent before build creates the component, and the constructor runs initialize to set up
 * every provider field once. inject then reads the presenter from that graph. Application-level
 * objects are fetched through adapter classes that delegate to the AppComponent on each get(). The
 * concrete model, the contract model, the view and the presenter are memoized with DoubleCheck, so
 * each exists at most once per component and is reused on later injections.
 */
package com.evnotor.credit.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.credit.di.module.ApplyModule;
import com.evnotor.credit.di.module.ApplyModule_ProvideApplyModelFactory;
import com.evnotor.credit.di.module.ApplyModule_ProvideApplyViewFactory;
import com.evnotor.credit.mvp.contract.ApplyContract;
import com.evnotor.credit.mvp.model.ApplyModel;
import com.evnotor.credit.mvp.model.ApplyModel_Factory;
import com.evnotor.credit.mvp.presenter.ApplyPresenter;
import com.evnotor.credit.mvp.presenter.ApplyPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.ApplyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerApplyComponent implements ApplyComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<ApplyModel> applyModelProvider;

  private Provider<ApplyContract.Model> modelContractProvider;

  private Provider<ApplyContract.View> viewContractProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<ApplyPresenter> applyPresenterProvider;

  private DaggerApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the current value of the provider fields it uses.
   * ApplyModel_Factory needs the three AppComponent adapters assigned above it, and
   * ApplyPresenter_Factory needs both contract providers plus the error handler adapter. Moving
   * any of those assignments below their consumer would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Cached, so the AppComponent is asked for the repository manager, Gson and application only
    // when the first model is built.
    this.applyModelProvider =
        DoubleCheck.provider(
            ApplyModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelContractProvider =
        DoubleCheck.provider(
            ApplyModule_ProvideApplyModelFactory.create(
                builder.applyModule, applyModelProvider));
    this.viewContractProvider =
        DoubleCheck.provider(ApplyModule_ProvideApplyViewFactory.create(builder.applyModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The application adapter is reused from the model wiring. The presenter depends on the
    // module-provided contract types, not directly on ApplyModel.
    this.applyPresenterProvider =
        DoubleCheck.provider(
            ApplyPresenter_Factory.create(
                modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ApplyActivity activity) {
    injectApplyActivity(activity);
  }

  /**
   * Sets only the presenter field of the activity. The presenter provider is cached, so every
   * activity injected through one component gets the same presenter.
   */
  private ApplyActivity injectApplyActivity(ApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplyModule applyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. For example, a builder with neither set fails
     * with "com.evnotor.credit.di.module.ApplyModule must be set", an IllegalStateException.
     */
    public ApplyComponent build() {
      if (applyModule == null) {
        throw new IllegalStateException(ApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyComponent(this);
    }

    /**
     * Fails fast on null through checkNotNull; calling it again simply overwrites the stored
     * module.
     */
    public Builder applyModule(ApplyModule applyModule) {
      this.applyModule = Preconditions.checkNotNull(applyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not memoized: each get() forwards to the AppComponent and throws NullPointerException with
   * this message when the component returns null.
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
