/*
 * Supplies CreditFragment with its presenter. A Builder gathers a CreditModule and an
 * AppComponent, and build rejects a missing one. initialize links four app-wide providers, the
 * cached model and view, and the presenter, which needs only the model, view, error handler and
 * application. inject, through the fragment base injector, is the call that first creates these
 * objects.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.CreditModule;
import com.evnotor.credit.di.module.CreditModule_ProvideCreditModelFactory;
import com.evnotor.credit.di.module.CreditModule_ProvideCreditViewFactory;
import com.evnotor.credit.mvp.contract.CreditContract;
import com.evnotor.credit.mvp.model.CreditModel;
import com.evnotor.credit.mvp.model.CreditModel_Factory;
import com.evnotor.credit.mvp.presenter.CreditPresenter;
import com.evnotor.credit.mvp.presenter.CreditPresenter_Factory;
import com.evnotor.credit.mvp.ui.fragment.CreditFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for CreditFragment: the app component's objects, the model and view from
 * CreditModule, one presenter per component.
 */
public final class DaggerCreditComponent implements CreditComponent {
  /**
   * Set in initialize and memoized, so all get() calls on this component share one
   * CreditPresenter.
   */
  private Provider<CreditPresenter> creditPresenterProvider;

  private DaggerCreditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Not cached: each get() asks builder.appComponent again, and checkNotNull throws a
    // NullPointerException with this message if it returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck creates the model on first request only and returns that instance afterwards,
    // also across threads.
    Provider<CreditModel> creditModelProvider = DoubleCheck.provider(
        CreditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.creditModule is read during initialize, while the lambdas above read
    // builder.appComponent later, when get() is called.
    Provider<CreditContract.Model> modelContractProvider = DoubleCheck.provider(CreditModule_ProvideCreditModelFactory.create(builder.creditModule, creditModelProvider));
    Provider<CreditContract.View> viewContractProvider = DoubleCheck.provider(CreditModule_ProvideCreditViewFactory.create(builder.creditModule));
    // Unlike the activity components, only four providers go to this presenter factory, so no
    // image loader or app manager provider is declared.
    this.creditPresenterProvider = DoubleCheck.provider(CreditPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CreditFragment fragment) {
    // The first call builds the presenter and its model and view; injecting again from this
    // component hands over the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, creditPresenterProvider.get());
  }

  public static final class Builder {
    private CreditModule creditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so when nothing was set the exception names CreditModule.
     */
    public CreditComponent build() {
      if (creditModule == null) {
        throw new IllegalStateException(CreditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditComponent(this);
    }

    public Builder creditModule(CreditModule creditModule) {
      // A null module fails here with a NullPointerException rather than later in build.
      this.creditModule = Preconditions.checkNotNull(creditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
