/*
 * Gives MarketActivity its presenter by combining MarketModule with shared AppComponent objects.
 * Builder requires both values before build() succeeds. initialize links providers lazily.
 * inject() sets the cached presenter into the activity, and on its first call this creates the
 * concrete model, the contracts and the presenter in dependency order. Each of these is created at
 * most once per component.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.MarketModule;
import com.evnotor.credit.di.module.MarketModule_ProvideMarketModelFactory;
import com.evnotor.credit.di.module.MarketModule_ProvideMarketViewFactory;
import com.evnotor.credit.mvp.contract.MarketContract;
import com.evnotor.credit.mvp.model.MarketModel;
import com.evnotor.credit.mvp.model.MarketModel_Factory;
import com.evnotor.credit.mvp.presenter.MarketPresenter;
import com.evnotor.credit.mvp.presenter.MarketPresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.MarketActivity;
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
 * Component for MarketActivity: the app component's objects, the model and view from
 * MarketModule, one presenter per component.
 */
public final class DaggerMarketComponent implements MarketComponent {
  /**
   * Cached presenter provider shared by every inject() call on this component.
   */
  private Provider<MarketPresenter> marketPresenterProvider;

  private DaggerMarketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must follow dependency order, because each one captures those declared above it.
   * Objects appear only on the first get().
   */
  private void initialize(final Builder builder) {
    // This lambda is uncached and consults builder.appComponent on every call. A null answer
    // raises NullPointerException with this message during inject.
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
    // Cached, so the model and its repository manager, Gson and application lookups happen once.
    Provider<MarketModel> marketModelProvider = DoubleCheck.provider(
        MarketModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The factory is given builder.marketModule at wiring time, together with the cached model
    // provider.
    Provider<MarketContract.Model> modelContractProvider = DoubleCheck.provider(MarketModule_ProvideMarketModelFactory.create(builder.marketModule, marketModelProvider));
    // The view contract is cached, so it is requested from the module only once.
    Provider<MarketContract.View> viewContractProvider = DoubleCheck.provider(MarketModule_ProvideMarketViewFactory.create(builder.marketModule));
    // The presenter depends on both contracts and four app-level objects. DoubleCheck keeps the
    // first one built.
    this.marketPresenterProvider = DoubleCheck.provider(MarketPresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Example: the first call builds model, model contract, view and presenter, then stores the
   * presenter in the activity. Later calls on the same component reuse that presenter.
   */
  @Override
  public void inject(MarketActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, marketPresenterProvider.get());
  }

  public static final class Builder {
    private MarketModule marketModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so with nothing set the exception names MarketModule.
     */
    public MarketComponent build() {
      if (marketModule == null) {
        throw new IllegalStateException(MarketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketComponent(this);
    }

    /**
     * Null throws NullPointerException immediately. Repeated calls keep the last module.
     */
    public Builder marketModule(MarketModule marketModule) {
      this.marketModule = Preconditions.checkNotNull(marketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
