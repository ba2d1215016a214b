/*
 * Wires InsuranceTypeActivity to its presenter. It combines what InsuranceTypeModule provides with
 * objects shared through AppComponent. Callers set both on the Builder and call build(), which
 * throws IllegalStateException for whichever is missing. initialize only links providers. The
 * first inject() drives creation from the concrete model up to the presenter. Caching keeps one
 * model, one view contract and one presenter for the life of the component.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.InsuranceTypeModule;
import com.evnotor.credit.di.module.InsuranceTypeModule_ProvideInsuranceTypeModelFactory;
import com.evnotor.credit.di.module.InsuranceTypeModule_ProvideInsuranceTypeViewFactory;
import com.evnotor.credit.mvp.contract.InsuranceTypeContract;
import com.evnotor.credit.mvp.model.InsuranceTypeModel;
import com.evnotor.credit.mvp.model.InsuranceTypeModel_Factory;
import com.evnotor.credit.mvp.presenter.InsuranceTypePresenter;
import com.evnotor.credit.mvp.presenter.InsuranceTypePresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.InsuranceTypeActivity;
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
 * Component for InsuranceTypeActivity: the app component's objects, the model and view from
 * InsuranceTypeModule, one presenter per component.
 */
public final class DaggerInsuranceTypeComponent implements InsuranceTypeComponent {
  /**
   * Cached presenter provider, so the activity always receives the same presenter from this
   * component.
   */
  private Provider<InsuranceTypePresenter> insuranceTypePresenterProvider;

  private DaggerInsuranceTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The declaration order matters, because later providers capture earlier ones. No object is
   * built here.
   */
  private void initialize(final Builder builder) {
    // Each get() asks builder.appComponent again, without caching. A null answer throws
    // NullPointerException with this message at inject time.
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
    // DoubleCheck makes the model a single instance, so its three app-level inputs are requested
    // only when it is first built.
    Provider<InsuranceTypeModel> insuranceTypeModelProvider = DoubleCheck.provider(
        InsuranceTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.insuranceTypeModule is passed in at wiring time. The factory keeps that module
    // instance even if the builder is changed afterwards.
    Provider<InsuranceTypeContract.Model> modelContractProvider = DoubleCheck.provider(InsuranceTypeModule_ProvideInsuranceTypeModelFactory.create(builder.insuranceTypeModule, insuranceTypeModelProvider));
    // The view contract is cached after its first request from the module.
    Provider<InsuranceTypeContract.View> viewContractProvider = DoubleCheck.provider(InsuranceTypeModule_ProvideInsuranceTypeViewFactory.create(builder.insuranceTypeModule));
    // The presenter's inputs are the two contracts plus four app-level objects. It is cached, so
    // later requests get the first instance.
    this.insuranceTypePresenterProvider = DoubleCheck.provider(InsuranceTypePresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: inject(a) then inject(b) on the same component give both activities one shared
   * presenter, because the provider is cached. A fresh component is needed for a fresh presenter.
   */
  @Override
  public void inject(InsuranceTypeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, insuranceTypePresenterProvider.get());
  }

  public static final class Builder {
    private InsuranceTypeModule insuranceTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both are missing the exception names InsuranceTypeModule.
     */
    public InsuranceTypeComponent build() {
      if (insuranceTypeModule == null) {
        throw new IllegalStateException(InsuranceTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInsuranceTypeComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException. A later call overwrites the earlier
     * module.
     */
    public Builder insuranceTypeModule(InsuranceTypeModule insuranceTypeModule) {
      this.insuranceTypeModule = Preconditions.checkNotNull(insuranceTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
