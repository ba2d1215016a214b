/*
 * Builds the objects behind ReportActivity's presenter and hands that presenter to the activity.
 * The Builder collects a ReportModule and an AppComponent, and build checks that both are set. The
 * constructor then wires the providers once, in initialize. Values from the app component are
 * fetched lazily through small providers, while the model, both contract bindings and the
 * presenter are each created at most once per component. inject writes the presenter into the
 * activity's base-class field.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.ReportModule;
import com.evnotor.credit.di.module.ReportModule_ProvideReportModelFactory;
import com.evnotor.credit.di.module.ReportModule_ProvideReportViewFactory;
import com.evnotor.credit.mvp.contract.ReportContract;
import com.evnotor.credit.mvp.model.ReportModel;
import com.evnotor.credit.mvp.model.ReportModel_Factory;
import com.evnotor.credit.mvp.presenter.ReportPresenter;
import com.evnotor.credit.mvp.presenter.ReportPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.ReportActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ReportActivity: the app component's objects, the model and view from
 * ReportModule, one presenter per component.
 */
public final class DaggerReportComponent implements ReportComponent {
  /**
   * This is the only state kept after initialize. It caches the presenter, so every inject on one
   * component instance receives the same ReportPresenter.
   */
  private Provider<ReportPresenter> reportPresenterProvider;

  private DaggerReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each of these lambdas asks the app component again on every get, and nothing here is cached.
    // A null answer fails with a NullPointerException carrying this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck memoizes the first get, so one model built from the repository manager, Gson and
    // Application serves the whole component.
    Provider<ReportModel> reportModelProvider = DoubleCheck.provider(
        ReportModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ReportContract.Model> modelContractProvider = DoubleCheck.provider(ReportModule_ProvideReportModelFactory.create(builder.reportModule, reportModelProvider));
    Provider<ReportContract.View> viewContractProvider = DoubleCheck.provider(ReportModule_ProvideReportViewFactory.create(builder.reportModule));
    // This comes last because it consumes the model and view providers above. The error handler
    // and Application come straight from the app component.
    this.reportPresenterProvider = DoubleCheck.provider(ReportPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ReportActivity activity) {
    // The presenter, and the model with it, is constructed here on the first injection rather than
    // at build time.
    BaseActivity_MembersInjector.injectMPresenter(activity, reportPresenterProvider.get());
  }

  public static final class Builder {
    private ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have run; a missing one throws IllegalStateException naming the absent
     * type.
     */
    public ReportComponent build() {
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
