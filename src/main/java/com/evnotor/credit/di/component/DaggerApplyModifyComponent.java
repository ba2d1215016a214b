/*
 * Builds ApplyModifyActivity's presenter from the two inputs given to the Builder. The
 * AppComponent supplies shared objects, and ApplyModifyModule supplies the view and maps the
 * concrete model to its contract type. initialize builds the provider graph once. The app-level
 * providers ask the AppComponent again on every get. The model, contract, view and presenter
 * providers are wrapped in DoubleCheck, so each object is created on first use and reused after
 * that. Calling inject twice gives the same presenter.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.ApplyModifyModule;
import com.evnotor.credit.di.module.ApplyModifyModule_ProvideApplyModifyModelFactory;
import com.evnotor.credit.di.module.ApplyModifyModule_ProvideApplyModifyViewFactory;
import com.evnotor.credit.mvp.contract.ApplyModifyContract;
import com.evnotor.credit.mvp.model.ApplyModifyModel;
import com.evnotor.credit.mvp.model.ApplyModifyModel_Factory;
import com.evnotor.credit.mvp.presenter.ApplyModifyPresenter;
import com.evnotor.credit.mvp.presenter.ApplyModifyPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.ApplyModifyActivity;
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
 * Component for ApplyModifyActivity: the app component's objects, the model and view from
 * ApplyModifyModule, one presenter per component.
 */
public final class DaggerApplyModifyComponent implements ApplyModifyComponent {
  /**
   * The only provider kept after initialize; the others are reachable only through the presenter's
   * factory chain.
   */
  private Provider<ApplyModifyPresenter> applyModifyPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which first checks both inputs.
   */
  private DaggerApplyModifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again and throws NullPointerException with this message if it
    // returns null, so null never reaches a factory.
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
    // The concrete model is built from the repository manager, Gson and Application. DoubleCheck
    // makes the contract provider below receive one shared instance.
    Provider<ApplyModifyModel> applyModifyModelProvider = DoubleCheck.provider(
        ApplyModifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module instance passed to the Builder maps the concrete model to
    // ApplyModifyContract.Model.
    Provider<ApplyModifyContract.Model> modelContractProvider = DoubleCheck.provider(ApplyModifyModule_ProvideApplyModifyModelFactory.create(builder.applyModifyModule, applyModifyModelProvider));
    // The factory takes only the module, so the view depends only on what that module holds.
    Provider<ApplyModifyContract.View> viewContractProvider = DoubleCheck.provider(ApplyModifyModule_ProvideApplyModifyViewFactory.create(builder.applyModifyModule));
    // The arguments must follow the factory's create order: model, view, error handler,
    // Application, image loader, AppManager.
    this.applyModifyPresenterProvider = DoubleCheck.provider(ApplyModifyPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ApplyModifyActivity activity) {
    // The first call creates the presenter, and with it the model and view; later calls reuse the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, applyModifyPresenterProvider.get());
  }

  public static final class Builder {
    private ApplyModifyModule applyModifyModule;

    private AppComponent appComponent;

    private Builder() {}

    public ApplyModifyComponent build() {
      // Both inputs are required. build fails at once with IllegalStateException naming the
      // missing one, instead of failing later inside a provider.
      if (applyModifyModule == null) {
        throw new IllegalStateException(ApplyModifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyModifyComponent(this);
    }

    public Builder applyModifyModule(ApplyModifyModule applyModifyModule) {
      // A null module is rejected here with NullPointerException, so build's checks only catch a
      // setter that was never called.
      this.applyModifyModule = Preconditions.checkNotNull(applyModifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
