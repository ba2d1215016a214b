/*
 * Connects PowerManageActivity to its presenter, using PowerManageModule and objects shared
 * through AppComponent. Builder must receive both before build() succeeds. initialize wires lazy
 * providers, and the first inject() triggers building of the concrete model, model contract, view
 * contract and presenter. Each of these is created at most once per component.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.PowerManageModule;
import com.evnotor.credit.di.module.PowerManageModule_ProvidePowerManageModelFactory;
import com.evnotor.credit.di.module.PowerManageModule_ProvidePowerManageViewFactory;
import com.evnotor.credit.mvp.contract.PowerManageContract;
import com.evnotor.credit.mvp.model.PowerManageModel;
import com.evnotor.credit.mvp.model.PowerManageModel_Factory;
import com.evnotor.credit.mvp.presenter.PowerManagePresenter;
import com.evnotor.credit.mvp.presenter.PowerManagePresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.PowerManageActivity;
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
 * Component for PowerManageActivity: the app component's objects, the model and view from
 * PowerManageModule, one presenter per component.
 */
public final class DaggerPowerManageComponent implements PowerManageComponent {
  /**
   * Cached presenter provider, so all inject() calls on this component share one presenter.
   */
  private Provider<PowerManagePresenter> powerManagePresenterProvider;

  private DaggerPowerManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are declared in dependency order, because later ones capture earlier ones. Nothing
   * is created until a get() call.
   */
  private void initialize(final Builder builder) {
    // Uncached: builder.appComponent is asked again on every get(). A null answer throws
    // NullPointerException with this message when the chain first runs.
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
    // DoubleCheck keeps one model, so its three app-level inputs are fetched only on first use.
    Provider<PowerManageModel> powerManageModelProvider = DoubleCheck.provider(
        PowerManageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The factory captures builder.powerManageModule as it was at build time, together with the
    // cached model provider.
    Provider<PowerManageContract.Model> modelContractProvider = DoubleCheck.provider(PowerManageModule_ProvidePowerManageModelFactory.create(builder.powerManageModule, powerManageModelProvider));
    // The view contract is cached after the module first supplies it.
    Provider<PowerManageContract.View> viewContractProvider = DoubleCheck.provider(PowerManageModule_ProvidePowerManageViewFactory.create(builder.powerManageModule));
    // The presenter is built from both contracts plus error handler, application, image loader and
    // app manager. The first instance is kept.
    this.powerManagePresenterProvider = DoubleCheck.provider(PowerManagePresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: the first inject builds model, model contract, view and presenter, then stores the
   * presenter in the activity. Later calls on this component assign the same cached presenter.
   */
  @Override
  public void inject(PowerManageActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, powerManagePresenterProvider.get());
  }

  public static final class Builder {
    private PowerManageModule powerManageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so with neither set the exception names
     * PowerManageModule.
     */
    public PowerManageComponent build() {
      if (powerManageModule == null) {
        throw new IllegalStateException(PowerManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPowerManageComponent(this);
    }

    /**
     * Null throws NullPointerException immediately. A second call replaces the stored module.
     */
    public Builder powerManageModule(PowerManageModule powerManageModule) {
      this.powerManageModule = Preconditions.checkNotNull(powerManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
