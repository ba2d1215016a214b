/*
 * Provides PolicyCapitalActivity with its presenter, built from PolicyCapitalModule and objects
 * shared via AppComponent. Builder collects both, and build() throws IllegalStateException if
 * either is unset. initialize links lazy providers in dependency order. The first inject()
 * triggers creation of the concrete model, the model and view contracts and the presenter. All
 * four are cached for this component.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.PolicyCapitalModule;
import com.evnotor.credit.di.module.PolicyCapitalModule_ProvidePolicyCapitalModelFactory;
import com.evnotor.credit.di.module.PolicyCapitalModule_ProvidePolicyCapitalViewFactory;
import com.evnotor.credit.mvp.contract.PolicyCapitalContract;
import com.evnotor.credit.mvp.model.PolicyCapitalModel;
import com.evnotor.credit.mvp.model.PolicyCapitalModel_Factory;
import com.evnotor.credit.mvp.presenter.PolicyCapitalPresenter;
import com.evnotor.credit.mvp.presenter.PolicyCapitalPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.PolicyCapitalActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PolicyCapitalActivity: the app component's objects, the model and view from
 * PolicyCapitalModule, one presenter per component.
 */
public final class DaggerPolicyCapitalComponent implements PolicyCapitalComponent {
  /**
   * Presenter provider with caching, so one presenter serves all inject() calls on this component.
   */
  private Provider<PolicyCapitalPresenter> policyCapitalPresenterProvider;

  private DaggerPolicyCapitalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later providers capture earlier ones, so this order cannot be shuffled. Wiring here creates no
   * objects.
   */
  private void initialize(final Builder builder) {
    // Not cached: every get() queries builder.appComponent. A null result fails with
    // NullPointerException and this message, at the moment the model or presenter is first built.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck limits model creation to once, so its three app-level inputs are fetched only
    // then.
    Provider<PolicyCapitalModel> policyCapitalModelProvider = DoubleCheck.provider(
        PolicyCapitalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Captures builder.policyCapitalModule as set when build() ran. Later builder changes do not
    // reach this factory.
    Provider<PolicyCapitalContract.Model> modelContractProvider = DoubleCheck.provider(PolicyCapitalModule_ProvidePolicyCapitalModelFactory.create(builder.policyCapitalModule, policyCapitalModelProvider));
    // Cached view contract, so the module's view is requested at most once.
    Provider<PolicyCapitalContract.View> viewContractProvider = DoubleCheck.provider(PolicyCapitalModule_ProvidePolicyCapitalViewFactory.create(builder.policyCapitalModule));
    // The presenter is built from both contracts plus error handler, application, image loader and
    // app manager. The first instance is kept.
    this.policyCapitalPresenterProvider = DoubleCheck.provider(PolicyCapitalPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: the first call walks presenter, then model contract, then model, then view, and
   * assigns the presenter to the activity. The second call reassigns that same cached presenter.
   */
  @Override
  public void inject(PolicyCapitalActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, policyCapitalPresenterProvider.get());
  }

  public static final class Builder {
    private PolicyCapitalModule policyCapitalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so if both are missing the message names
     * PolicyCapitalModule.
     */
    public PolicyCapitalComponent build() {
      if (policyCapitalModule == null) {
        throw new IllegalStateException(PolicyCapitalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPolicyCapitalComponent(this);
    }

    /**
     * Fails fast on null with NullPointerException. A repeat call replaces the stored module.
     */
    public Builder policyCapitalModule(PolicyCapitalModule policyCapitalModule) {
      this.policyCapitalModule = Preconditions.checkNotNull(policyCapitalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
