/*
 * Connects FinancePolicyActivity to a presenter built from the app component's shared objects and
 * from FinancePolicyModule. Builder requires both inputs, and build throws if either is missing.
 * initialize creates provider objects only; the model and presenter are built lazily on the first
 * inject call and then cached in DoubleCheck wrappers for the life of this component. Every get()
 * on the app-wide providers calls back into the AppComponent.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.FinancePolicyModule;
import com.evnotor.credit.di.module.FinancePolicyModule_ProvideFinancePolicyModelFactory;
import com.evnotor.credit.di.module.FinancePolicyModule_ProvideFinancePolicyViewFactory;
import com.evnotor.credit.mvp.contract.FinancePolicyContract;
import com.evnotor.credit.mvp.model.FinancePolicyModel;
import com.evnotor.credit.mvp.model.FinancePolicyModel_Factory;
import com.evnotor.credit.mvp.presenter.FinancePolicyPresenter;
import com.evnotor.credit.mvp.presenter.FinancePolicyPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.FinancePolicyActivity;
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
 * Component for FinancePolicyActivity: the app component's objects, the model and view from
 * FinancePolicyModule, one presenter per component.
 */
public final class DaggerFinancePolicyComponent implements FinancePolicyComponent {
  /**
   * Holds the memoized presenter provider, so every get() call on this component returns the same
   * FinancePolicyPresenter.
   */
  private Provider<FinancePolicyPresenter> financePolicyPresenterProvider;

  private DaggerFinancePolicyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each lambda reads builder.appComponent when get() runs, so the builder stays referenced for
    // the component's lifetime; a null result becomes a NullPointerException with this message.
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
    // The model needs the repository manager, Gson and application providers declared above, and
    // DoubleCheck ensures it is built only once.
    Provider<FinancePolicyModel> financePolicyModelProvider = DoubleCheck.provider(
        FinancePolicyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both the module's model and view providers are wrapped, so each module method is called at
    // most once per component.
    Provider<FinancePolicyContract.Model> modelContractProvider = DoubleCheck.provider(FinancePolicyModule_ProvideFinancePolicyModelFactory.create(builder.financePolicyModule, financePolicyModelProvider));
    Provider<FinancePolicyContract.View> viewContractProvider = DoubleCheck.provider(FinancePolicyModule_ProvideFinancePolicyViewFactory.create(builder.financePolicyModule));
    // The six providers are passed in the order FinancePolicyPresenter_Factory.create expects, so
    // reordering the arguments would mismatch their types.
    this.financePolicyPresenterProvider = DoubleCheck.provider(FinancePolicyPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FinancePolicyActivity activity) {
    // get() builds the presenter on the first call and reuses it afterwards; the base class
    // injector then hands it to the activity.
    BaseActivity_MembersInjector.injectMPresenter(activity, financePolicyPresenterProvider.get());
  }

  public static final class Builder {
    private FinancePolicyModule financePolicyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if both are missing only the module
     * appears in the message.
     */
    public FinancePolicyComponent build() {
      if (financePolicyModule == null) {
        throw new IllegalStateException(FinancePolicyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFinancePolicyComponent(this);
    }

    public Builder financePolicyModule(FinancePolicyModule financePolicyModule) {
      // Null is rejected at once with a NullPointerException.
      this.financePolicyModule = Preconditions.checkNotNull(financePolicyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
