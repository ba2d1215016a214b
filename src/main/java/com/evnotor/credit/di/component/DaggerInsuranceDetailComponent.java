/*
 * Wires the objects that InsuranceDetailActivity needs and hands the activity its presenter. A
 * Builder collects an InsuranceDetailModule and an AppComponent, and build() refuses to continue
 * unless both are set. The constructor then links providers in initialize without creating
 * anything yet. The first inject() call pulls the presenter, which in turn pulls the model, the
 * view and the shared objects from the app component. The model, both contracts and the presenter
 * are cached, so each exists once per component.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.InsuranceDetailModule;
import com.evnotor.credit.mvp.contract.InsuranceDetailContract;
import com.evnotor.credit.mvp.model.InsuranceDetailModel;
import com.evnotor.credit.mvp.model.InsuranceDetailModel_Factory;
import com.evnotor.credit.mvp.presenter.InsuranceDetailPresenter;
import com.evnotor.credit.mvp.presenter.InsuranceDetailPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.InsuranceDetailActivity;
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
 * Component for InsuranceDetailActivity: the app component's objects, the model and view from
 * InsuranceDetailModule, one presenter per component.
 */
public final class DaggerInsuranceDetailComponent implements InsuranceDetailComponent {
  /**
   * Cached presenter provider, so every inject() on this component hands over the same presenter
   * instance.
   */
  private Provider<InsuranceDetailPresenter> insuranceDetailPresenterProvider;

  private DaggerInsuranceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is the dependency order, because each provider captures the ones declared before it.
   * Only wiring happens here; no object is built until some get() runs.
   */
  private void initialize(final Builder builder) {
    // The app-component lambdas are not cached and read builder.appComponent on each get(). A null
    // answer throws NullPointerException with this message during inject, not at build time.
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
    // DoubleCheck caches the model, so the repository manager, Gson and application are fetched
    // only when the model is first needed.
    Provider<InsuranceDetailModel> insuranceDetailModelProvider = DoubleCheck.provider(
        InsuranceDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provideModel receives the cached concrete model, and a null result throws
    // NullPointerException. builder.insuranceDetailModule is read inside the lambda when it runs,
    // not when it is wired.
    Provider<InsuranceDetailContract.Model> modelContractProvider = DoubleCheck.provider((Provider<InsuranceDetailContract.Model>) () -> Preconditions.checkNotNull(builder.insuranceDetailModule.provideModel(insuranceDetailModelProvider.get())));
    // The view comes from the module's getView and is cached. A null view throws
    // NullPointerException when the presenter is first built.
    Provider<InsuranceDetailContract.View> viewContractProvider = DoubleCheck.provider((Provider<InsuranceDetailContract.View>) () -> Preconditions.checkNotNull(builder.insuranceDetailModule.getView()));
    this.insuranceDetailPresenterProvider = DoubleCheck.provider(InsuranceDetailPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: on the first call, the presenter pulls the model contract, which pulls the model
   * (repository manager, Gson, application). It then pulls the view, error handler, application,
   * image loader and app manager. A second call on the same component returns the cached
   * presenter.
   */
  @Override
  public void inject(InsuranceDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, insuranceDetailPresenterProvider.get());
  }

  public static final class Builder {
    private InsuranceDetailModule insuranceDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value is set the exception names
     * InsuranceDetailModule.
     */
    public InsuranceDetailComponent build() {
      if (insuranceDetailModule == null) {
        throw new IllegalStateException(InsuranceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInsuranceDetailComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, and a second call replaces the earlier
     * module.
     */
    public Builder insuranceDetailModule(InsuranceDetailModule insuranceDetailModule) {
      this.insuranceDetailModule = Preconditions.checkNotNull(insuranceDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
