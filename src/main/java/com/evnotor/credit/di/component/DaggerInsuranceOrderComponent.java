/*
 * Supplies InsuranceOrderActivity with a presenter built from InsuranceOrderModule and the shared
 * AppComponent. Builder gathers both inputs, and build() throws if either is missing. initialize
 * links lazy providers: the app-level objects, the concrete model, the module's model and view
 * contracts, and finally the presenter. The last four are cached per component. Nothing is created
 * until inject() asks for the presenter for the first time.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.InsuranceOrderModule;
import com.evnotor.credit.di.module.InsuranceOrderModule_ProvideInsuranceOrderModelFactory;
import com.evnotor.credit.di.module.InsuranceOrderModule_ProvideInsuranceOrderViewFactory;
import com.evnotor.credit.mvp.contract.InsuranceOrderContract;
import com.evnotor.credit.mvp.model.InsuranceOrderModel;
import com.evnotor.credit.mvp.model.InsuranceOrderModel_Factory;
import com.evnotor.credit.mvp.presenter.InsuranceOrderPresenter;
import com.evnotor.credit.mvp.presenter.InsuranceOrderPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.InsuranceOrderActivity;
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
 * Component for InsuranceOrderActivity: the app component's objects, the model and view from
 * InsuranceOrderModule, one presenter per component.
 */
public final class DaggerInsuranceOrderComponent implements InsuranceOrderComponent {
  /**
   * Holds the cached presenter, so repeated inject() calls on one component share a single
   * instance.
   */
  private Provider<InsuranceOrderPresenter> insuranceOrderPresenterProvider;

  private DaggerInsuranceOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is declared after the ones it depends on, because the later ones capture them.
   * Construction is deferred to the first get().
   */
  private void initialize(final Builder builder) {
    // These lambdas call the app component on every get(). If it returns null,
    // NullPointerException carries this message, but only when the presenter or model is first
    // built.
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
    // Cached, so the repository manager, Gson and application are fetched from the app component
    // only once for this component.
    Provider<InsuranceOrderModel> insuranceOrderModelProvider = DoubleCheck.provider(
        InsuranceOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The factory is given builder.insuranceOrderModule as it stands now. Replacing the module on
    // the builder later does not change this provider.
    Provider<InsuranceOrderContract.Model> modelContractProvider = DoubleCheck.provider(InsuranceOrderModule_ProvideInsuranceOrderModelFactory.create(builder.insuranceOrderModule, insuranceOrderModelProvider));
    // The view contract is cached, so the presenter and any later caller see the same view object.
    Provider<InsuranceOrderContract.View> viewContractProvider = DoubleCheck.provider(InsuranceOrderModule_ProvideInsuranceOrderViewFactory.create(builder.insuranceOrderModule));
    // The presenter gets both contracts plus the error handler, application, image loader and app
    // manager. DoubleCheck keeps the first result.
    this.insuranceOrderPresenterProvider = DoubleCheck.provider(InsuranceOrderPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: the first call builds model, then model contract, then view, then presenter, and
   * stores the presenter in the activity's mPresenter. A second call on the same component only
   * repeats that assignment with the cached presenter.
   */
  @Override
  public void inject(InsuranceOrderActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, insuranceOrderPresenterProvider.get());
  }

  public static final class Builder {
    private InsuranceOrderModule insuranceOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are absent the message names
     * InsuranceOrderModule.
     */
    public InsuranceOrderComponent build() {
      if (insuranceOrderModule == null) {
        throw new IllegalStateException(InsuranceOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInsuranceOrderComponent(this);
    }

    /**
     * Rejects null with NullPointerException immediately. Calling it twice keeps the last module.
     */
    public Builder insuranceOrderModule(InsuranceOrderModule insuranceOrderModule) {
      this.insuranceOrderModule = Preconditions.checkNotNull(insuranceOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
