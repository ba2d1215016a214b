/*
 * Produces the presenter for IncreaseActivity. Builder takes an IncreaseModule and an
 * AppComponent, and build insists on both. The constructor's initialize call links six app-wide
 * providers that call the AppComponent on every request, then a cached model, a view from the
 * module, and a cached presenter. The first inject call creates the chain; later injections from
 * the same component receive the stored presenter.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.IncreaseModule;
import com.evnotor.credit.di.module.IncreaseModule_ProvideIncreaseModelFactory;
import com.evnotor.credit.di.module.IncreaseModule_ProvideIncreaseViewFactory;
import com.evnotor.credit.mvp.contract.IncreaseContract;
import com.evnotor.credit.mvp.model.IncreaseModel;
import com.evnotor.credit.mvp.model.IncreaseModel_Factory;
import com.evnotor.credit.mvp.presenter.IncreasePresenter;
import com.evnotor.credit.mvp.presenter.IncreasePresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.IncreaseActivity;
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
 * Component for IncreaseActivity: the app component's objects, the model and view from
 * IncreaseModule, one presenter per component.
 */
public final class DaggerIncreaseComponent implements IncreaseComponent {
  /**
   * Written once in initialize; DoubleCheck makes every get() return one IncreasePresenter.
   */
  private Provider<IncreasePresenter> increasePresenterProvider;

  private DaggerIncreaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // No caching here: each get() calls builder.appComponent afresh, and checkNotNull throws a
    // NullPointerException with this message when the result is null.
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
    // DoubleCheck delays creating the model until its first get() and keeps that instance.
    Provider<IncreaseModel> increaseModelProvider = DoubleCheck.provider(
        IncreaseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model and its result is cached too; builder.increaseModule is
    // read now rather than on each get().
    Provider<IncreaseContract.Model> modelContractProvider = DoubleCheck.provider(IncreaseModule_ProvideIncreaseModelFactory.create(builder.increaseModule, increaseModelProvider));
    Provider<IncreaseContract.View> viewContractProvider = DoubleCheck.provider(IncreaseModule_ProvideIncreaseViewFactory.create(builder.increaseModule));
    // Every provider named in this call must be declared earlier in initialize, and the argument
    // order must stay as the factory expects.
    this.increasePresenterProvider = DoubleCheck.provider(IncreasePresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(IncreaseActivity activity) {
    // This get() is the point where the model, view and presenter are actually created, on the
    // first call only.
    BaseActivity_MembersInjector.injectMPresenter(activity, increasePresenterProvider.get());
  }

  public static final class Builder {
    private IncreaseModule increaseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, the module check fails first, so the message names IncreaseModule.
     */
    public IncreaseComponent build() {
      if (increaseModule == null) {
        throw new IllegalStateException(IncreaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncreaseComponent(this);
    }

    public Builder increaseModule(IncreaseModule increaseModule) {
      // Null fails immediately with a NullPointerException, so build's null check only catches
      // setters that were never called.
      this.increaseModule = Preconditions.checkNotNull(increaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
