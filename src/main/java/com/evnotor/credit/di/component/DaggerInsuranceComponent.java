/*
 * Builds the presenter for InsuranceActivity from InsuranceModule and the shared objects exposed
 * by the AppComponent. Builder must receive both inputs before build, which otherwise throws.
 * initialize creates provider wiring only: app-wide objects are requested from the AppComponent on
 * each get(), while the model, view and presenter are each memoized. The first inject call creates
 * them and sets the presenter on the activity.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.InsuranceModule;
import com.evnotor.credit.di.module.InsuranceModule_ProvideInsuranceModelFactory;
import com.evnotor.credit.di.module.InsuranceModule_ProvideInsuranceViewFactory;
import com.evnotor.credit.mvp.contract.InsuranceContract;
import com.evnotor.credit.mvp.model.InsuranceModel;
import com.evnotor.credit.mvp.model.InsuranceModel_Factory;
import com.evnotor.credit.mvp.presenter.InsurancePresenter;
import com.evnotor.credit.mvp.presenter.InsurancePresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.InsuranceActivity;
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
 * Component for InsuranceActivity: the app component's objects, the model and view from
 * InsuranceModule, one presenter per component.
 */
public final class DaggerInsuranceComponent implements InsuranceComponent {
  /**
   * Set once in initialize and memoized, so every get() returns the same InsurancePresenter.
   */
  private Provider<InsurancePresenter> insurancePresenterProvider;

  private DaggerInsuranceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every get() calls builder.appComponent again rather than reusing an earlier value; a null
    // result fails with a NullPointerException carrying this message.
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
    // DoubleCheck creates the model on the first request and returns that instance on every later
    // call.
    Provider<InsuranceModel> insuranceModelProvider = DoubleCheck.provider(
        InsuranceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model and view provide methods are each wrapped, so neither runs more than once
    // for this component.
    Provider<InsuranceContract.Model> modelContractProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceModelFactory.create(builder.insuranceModule, insuranceModelProvider));
    Provider<InsuranceContract.View> viewContractProvider = DoubleCheck.provider(InsuranceModule_ProvideInsuranceViewFactory.create(builder.insuranceModule));
    // The six providers must exist before this call and must be passed in the order
    // InsurancePresenter_Factory.create expects.
    this.insurancePresenterProvider = DoubleCheck.provider(InsurancePresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(InsuranceActivity activity) {
    // Triggers creation of the model, view and presenter on the first call; later injections
    // receive the stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, insurancePresenterProvider.get());
  }

  public static final class Builder {
    private InsuranceModule insuranceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so the exception names InsuranceModule if neither input was
     * set.
     */
    public InsuranceComponent build() {
      if (insuranceModule == null) {
        throw new IllegalStateException(InsuranceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInsuranceComponent(this);
    }

    public Builder insuranceModule(InsuranceModule insuranceModule) {
      // Null is rejected immediately with a NullPointerException instead of surfacing later in
      // build.
      this.insuranceModule = Preconditions.checkNotNull(insuranceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
