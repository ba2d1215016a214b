/*
 * Wires StandardActivity's presenter. The Builder takes a StandardModule and an AppComponent, and
 * build verifies both. initialize then creates the providers, and inject places the presenter in
 * the activity. The model needs only the repository manager, Gson and Application, but the
 * presenter also draws an ImageLoader and an AppManager from the app component, six dependencies
 * in all. The model, the contract bindings and the presenter are memoized per component instance;
 * the app-component lookups are not.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.StandardModule;
import com.evnotor.credit.di.module.StandardModule_ProvideStandardModelFactory;
import com.evnotor.credit.di.module.StandardModule_ProvideStandardViewFactory;
import com.evnotor.credit.mvp.contract.StandardContract;
import com.evnotor.credit.mvp.model.StandardModel;
import com.evnotor.credit.mvp.model.StandardModel_Factory;
import com.evnotor.credit.mvp.presenter.StandardPresenter;
import com.evnotor.credit.mvp.presenter.StandardPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.StandardActivity;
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
 * Component for StandardActivity: the app component's objects, the model and view from
 * StandardModule, one presenter per component.
 */
public final class DaggerStandardComponent implements StandardComponent {
  /**
   * Holds the presenter provider that initialize sets and inject reads. Because of the
   * memoization, repeated injections from one component share one StandardPresenter.
   */
  private Provider<StandardPresenter> standardPresenterProvider;

  private DaggerStandardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each lookup re-queries the app component on every get and turns a null result into a
    // NullPointerException with this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    // These two lookups are used only by the presenter below, not by the model.
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<StandardModel> standardModelProvider = DoubleCheck.provider(
        StandardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's bindings receive the module instance from the builder. The model binding also
    // receives the memoized StandardModel, so the contract model stays single per component.
    Provider<StandardContract.Model> modelContractProvider = DoubleCheck.provider(StandardModule_ProvideStandardModelFactory.create(builder.standardModule, standardModelProvider));
    Provider<StandardContract.View> viewContractProvider = DoubleCheck.provider(StandardModule_ProvideStandardViewFactory.create(builder.standardModule));
    // This is built after the model and view providers it consumes. The first get constructs the
    // presenter, and later gets return the same instance.
    this.standardPresenterProvider = DoubleCheck.provider(StandardPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StandardActivity activity) {
    // The first injection triggers construction of the presenter and everything it depends on.
    BaseActivity_MembersInjector.injectMPresenter(activity, standardPresenterProvider.get());
  }

  public static final class Builder {
    private StandardModule standardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build without both dependencies and reports the missing type by its canonical
     * name. Every call produces an independent component.
     */
    public StandardComponent build() {
      if (standardModule == null) {
        throw new IllegalStateException(StandardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStandardComponent(this);
    }

    public Builder standardModule(StandardModule standardModule) {
      // A null argument fails here immediately, before build is reached.
      this.standardModule = Preconditions.checkNotNull(standardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
