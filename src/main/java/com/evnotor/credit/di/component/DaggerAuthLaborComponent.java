/*
 * Wires the objects AuthLaborActivity needs and hands it a presenter. Builder collects an
 * AuthLaborModule and an AppComponent, and build refuses to continue if either is missing. The
 * constructor then calls initialize, which links providers: app-wide objects are fetched from the
 * AppComponent on demand, while the model, view and presenter are each cached after their first
 * creation. Nothing is created until inject asks for the presenter.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.AuthLaborModule;
import com.evnotor.credit.di.module.AuthLaborModule_ProvideAuthLaborModelFactory;
import com.evnotor.credit.di.module.AuthLaborModule_ProvideAuthLaborViewFactory;
import com.evnotor.credit.mvp.contract.AuthLaborContract;
import com.evnotor.credit.mvp.model.AuthLaborModel;
import com.evnotor.credit.mvp.model.AuthLaborModel_Factory;
import com.evnotor.credit.mvp.presenter.AuthLaborPresenter;
import com.evnotor.credit.mvp.presenter.AuthLaborPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.AuthLaborActivity;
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
 * Component for AuthLaborActivity: the app component's objects, the model and view from
 * AuthLaborModule, one presenter per component.
 */
public final class DaggerAuthLaborComponent implements AuthLaborComponent {
  /**
   * Assigned once in initialize and memoized, so every get() on this component returns the same
   * AuthLaborPresenter.
   */
  private Provider<AuthLaborPresenter> authLaborPresenterProvider;

  private DaggerAuthLaborComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These lambdas do not cache: each get() calls the AppComponent again through
    // builder.appComponent, and Preconditions.checkNotNull turns a null result into a
    // NullPointerException carrying the message below.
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
    // DoubleCheck.provider builds the model lazily on the first get() and returns that same
    // instance on later calls, including calls from other threads.
    Provider<AuthLaborModel> authLaborModelProvider = DoubleCheck.provider(
        AuthLaborModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method receives the cached model and is wrapped again, so it runs at
    // most once; builder.authLaborModule is read now, at build time.
    Provider<AuthLaborContract.Model> modelContractProvider = DoubleCheck.provider(AuthLaborModule_ProvideAuthLaborModelFactory.create(builder.authLaborModule, authLaborModelProvider));
    Provider<AuthLaborContract.View> viewContractProvider = DoubleCheck.provider(AuthLaborModule_ProvideAuthLaborViewFactory.create(builder.authLaborModule));
    // The presenter factory takes its six providers in this order, so each must be declared above
    // this line.
    this.authLaborPresenterProvider = DoubleCheck.provider(AuthLaborPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AuthLaborActivity activity) {
    // The first call creates the model, view and presenter the chain needs; a second inject on
    // this component passes the same presenter to the new activity.
    BaseActivity_MembersInjector.injectMPresenter(activity, authLaborPresenterProvider.get());
  }

  public static final class Builder {
    private AuthLaborModule authLaborModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so if neither was set the exception names
     * AuthLaborModule.
     */
    public AuthLaborComponent build() {
      if (authLaborModule == null) {
        throw new IllegalStateException(AuthLaborModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthLaborComponent(this);
    }

    public Builder authLaborModule(AuthLaborModule authLaborModule) {
      // Rejects null immediately with a NullPointerException instead of waiting for build.
      this.authLaborModule = Preconditions.checkNotNull(authLaborModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
