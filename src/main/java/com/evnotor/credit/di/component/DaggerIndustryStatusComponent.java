/*
 * Creates and injects the presenter for IndustryStatusActivity. Callers supply an
 * IndustryStatusModule and an AppComponent to Builder, and build throws IllegalStateException if
 * either is missing. initialize only links providers. The first get() on the presenter provider,
 * made by inject, builds the model from the repository manager, Gson and application, takes the
 * view from the module, and caches both and the presenter for later injections.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.IndustryStatusModule;
import com.evnotor.credit.di.module.IndustryStatusModule_ProvideIndustryStatusModelFactory;
import com.evnotor.credit.di.module.IndustryStatusModule_ProvideIndustryStatusViewFactory;
import com.evnotor.credit.mvp.contract.IndustryStatusContract;
import com.evnotor.credit.mvp.model.IndustryStatusModel;
import com.evnotor.credit.mvp.model.IndustryStatusModel_Factory;
import com.evnotor.credit.mvp.presenter.IndustryStatusPresenter;
import com.evnotor.credit.mvp.presenter.IndustryStatusPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.IndustryStatusActivity;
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
 * Component for IndustryStatusActivity: the app component's objects, the model and view from
 * IndustryStatusModule, one presenter per component.
 */
public final class DaggerIndustryStatusComponent implements IndustryStatusComponent {
  /**
   * Memoized presenter provider; after the first get(), this component always returns the same
   * IndustryStatusPresenter.
   */
  private Provider<IndustryStatusPresenter> industryStatusPresenterProvider;

  private DaggerIndustryStatusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each lambda looks up builder.appComponent again on every get() instead of keeping the value.
    // checkNotNull turns a null result into a NullPointerException with this message.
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
    // Wrapped in DoubleCheck, so the model is created lazily and only once, even when get() is
    // called from several threads.
    Provider<IndustryStatusModel> industryStatusModelProvider = DoubleCheck.provider(
        IndustryStatusModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.industryStatusModule is captured here during initialize; the module's model method
    // gets the cached model and runs at most once.
    Provider<IndustryStatusContract.Model> modelContractProvider = DoubleCheck.provider(IndustryStatusModule_ProvideIndustryStatusModelFactory.create(builder.industryStatusModule, industryStatusModelProvider));
    Provider<IndustryStatusContract.View> viewContractProvider = DoubleCheck.provider(IndustryStatusModule_ProvideIndustryStatusViewFactory.create(builder.industryStatusModule));
    // The presenter factory needs these six providers in this exact order, so each must be defined
    // earlier in the method.
    this.industryStatusPresenterProvider = DoubleCheck.provider(IndustryStatusPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(IndustryStatusActivity activity) {
    // The first call creates the full chain; injecting another activity through the same component
    // passes it the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, industryStatusPresenterProvider.get());
  }

  public static final class Builder {
    private IndustryStatusModule industryStatusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the module is checked first, the message names IndustryStatusModule when both inputs
     * are missing.
     */
    public IndustryStatusComponent build() {
      if (industryStatusModule == null) {
        throw new IllegalStateException(IndustryStatusModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndustryStatusComponent(this);
    }

    public Builder industryStatusModule(IndustryStatusModule industryStatusModule) {
      // Rejects null right away with a NullPointerException, so the later null check only catches
      // a setter that was never called.
      this.industryStatusModule = Preconditions.checkNotNull(industryStatusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
