/*
 * Hands PowerEditActivity a presenter assembled from PowerEditModule and shared AppComponent
 * objects. The Builder demands both values, and build() throws IllegalStateException for the first
 * one missing. initialize links providers without creating anything. The first inject() creates
 * the concrete model, the contracts and the presenter in turn. Caching keeps one of each per
 * component.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.PowerEditModule;
import com.evnotor.credit.di.module.PowerEditModule_ProvidePowerEditModelFactory;
import com.evnotor.credit.di.module.PowerEditModule_ProvidePowerEditViewFactory;
import com.evnotor.credit.mvp.contract.PowerEditContract;
import com.evnotor.credit.mvp.model.PowerEditModel;
import com.evnotor.credit.mvp.model.PowerEditModel_Factory;
import com.evnotor.credit.mvp.presenter.PowerEditPresenter;
import com.evnotor.credit.mvp.presenter.PowerEditPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.PowerEditActivity;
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
 * Component for PowerEditActivity: the app component's objects, the model and view from
 * PowerEditModule, one presenter per component.
 */
public final class DaggerPowerEditComponent implements PowerEditComponent {
  /**
   * Cached presenter provider, so every inject() receives the same presenter.
   */
  private Provider<PowerEditPresenter> powerEditPresenterProvider;

  private DaggerPowerEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order is required, because each provider captures the ones already declared.
   * Construction is deferred to the first get().
   */
  private void initialize(final Builder builder) {
    // This provider queries builder.appComponent on each call without caching. A null answer
    // throws NullPointerException with this message during inject.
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
    // Cached model, so the repository manager, Gson and application are requested once, when it is
    // first built.
    Provider<PowerEditModel> powerEditModelProvider = DoubleCheck.provider(
        PowerEditModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.powerEditModule is captured at wiring time and used with the cached model provider.
    Provider<PowerEditContract.Model> modelContractProvider = DoubleCheck.provider(PowerEditModule_ProvidePowerEditModelFactory.create(builder.powerEditModule, powerEditModelProvider));
    // The view contract is requested from the module once and then reused.
    Provider<PowerEditContract.View> viewContractProvider = DoubleCheck.provider(PowerEditModule_ProvidePowerEditViewFactory.create(builder.powerEditModule));
    // The presenter takes both contracts and four app-level objects. DoubleCheck retains the first
    // result.
    this.powerEditPresenterProvider = DoubleCheck.provider(PowerEditPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: calling inject twice on one component builds the chain once. Both calls assign the
   * identical presenter to the activity's mPresenter.
   */
  @Override
  public void inject(PowerEditActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, powerEditPresenterProvider.get());
  }

  public static final class Builder {
    private PowerEditModule powerEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so an empty builder reports PowerEditModule.
     */
    public PowerEditComponent build() {
      if (powerEditModule == null) {
        throw new IllegalStateException(PowerEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPowerEditComponent(this);
    }

    /**
     * A null module throws NullPointerException at once. Calling again overwrites the previous
     * module.
     */
    public Builder powerEditModule(PowerEditModule powerEditModule) {
      this.powerEditModule = Preconditions.checkNotNull(powerEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
