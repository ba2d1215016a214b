/*
 * Produces VisitRecordActivity's presenter and injects it. The Builder must receive a
 * VisitRecordModule and an AppComponent before build, which refuses to continue without either.
 * initialize fixes the graph once: lazy app-component lookups feed a memoized VisitRecordModel,
 * which the module exposes as the contract model beside the contract view. Those two, the error
 * handler and Application then feed a memoized presenter. A component instance therefore hands out
 * one presenter for its whole life.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.VisitRecordModule;
import com.evnotor.credit.di.module.VisitRecordModule_ProvideVisitRecordModelFactory;
import com.evnotor.credit.di.module.VisitRecordModule_ProvideVisitRecordViewFactory;
import com.evnotor.credit.mvp.contract.VisitRecordContract;
import com.evnotor.credit.mvp.model.VisitRecordModel;
import com.evnotor.credit.mvp.model.VisitRecordModel_Factory;
import com.evnotor.credit.mvp.presenter.VisitRecordPresenter;
import com.evnotor.credit.mvp.presenter.VisitRecordPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.VisitRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for VisitRecordActivity: the app component's objects, the model and view from
 * VisitRecordModule, one presenter per component.
 */
public final class DaggerVisitRecordComponent implements VisitRecordComponent {
  /**
   * The only field that outlives initialize; inject reads it.
   */
  private Provider<VisitRecordPresenter> visitRecordPresenterProvider;

  private DaggerVisitRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Lazy and uncached lookups; each get calls the app component again and rejects a null reply
    // with this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    // The model is shared within the component because DoubleCheck keeps the instance from the
    // first get.
    Provider<VisitRecordModel> visitRecordModelProvider = DoubleCheck.provider(
        VisitRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<VisitRecordContract.Model> modelContractProvider = DoubleCheck.provider(VisitRecordModule_ProvideVisitRecordModelFactory.create(builder.visitRecordModule, visitRecordModelProvider));
    Provider<VisitRecordContract.View> viewContractProvider = DoubleCheck.provider(VisitRecordModule_ProvideVisitRecordViewFactory.create(builder.visitRecordModule));
    // This must follow the model and view providers, since it takes them as arguments. It also
    // pulls the error handler and Application directly from the app component.
    this.visitRecordPresenterProvider = DoubleCheck.provider(VisitRecordPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(VisitRecordActivity activity) {
    // The presenter is created on the first call here, then reused.
    BaseActivity_MembersInjector.injectMPresenter(activity, visitRecordPresenterProvider.get());
  }

  public static final class Builder {
    private VisitRecordModule visitRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields are checked before construction, and a missing one throws IllegalStateException.
     * Calling build twice yields two components that share the same module instance.
     */
    public VisitRecordComponent build() {
      if (visitRecordModule == null) {
        throw new IllegalStateException(VisitRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitRecordComponent(this);
    }

    public Builder visitRecordModule(VisitRecordModule visitRecordModule) {
      // A null argument throws at once, so a half-configured builder is caught early.
      this.visitRecordModule = Preconditions.checkNotNull(visitRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
