/*
 * Assembles ScoreActivity's presenter from a ScoreModule and an AppComponent and injects it into
 * the activity. The Builder gathers both, and build rejects either one if it is missing.
 * initialize links the providers in dependency order: first the app-component lookups, then the
 * model, then the module's contract model and view, then the presenter. Apart from the lookups,
 * each provider is memoized, so one component yields one ScoreModel and one ScorePresenter however
 * often inject runs.
 */
package com.evnotor.credit.di.component;

import android.app.Application;
import com.evnotor.credit.di.module.ScoreModule;
import com.evnotor.credit.di.module.ScoreModule_ProvideScoreModelFactory;
import com.evnotor.credit.di.module.ScoreModule_ProvideScoreViewFactory;
import com.evnotor.credit.mvp.contract.ScoreContract;
import com.evnotor.credit.mvp.model.ScoreModel;
import com.evnotor.credit.mvp.model.ScoreModel_Factory;
import com.evnotor.credit.mvp.presenter.ScorePresenter;
import com.evnotor.credit.mvp.presenter.ScorePresenter_Factory;
import com.evnotor.credit.mvp.ui.activity.ScoreActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ScoreActivity: the app component's objects, the model and view from
 * ScoreModule, one presenter per component.
 */
public final class DaggerScoreComponent implements ScoreComponent {
  /**
   * Set once in initialize and read by inject; it holds the memoized presenter provider.
   */
  private Provider<ScorePresenter> scorePresenterProvider;

  private DaggerScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These are lazy lookups into the app component, repeated on each get. A null answer raises
    // NullPointerException with this message instead of reaching a constructor.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        builder.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ScoreModel> scoreModelProvider = DoubleCheck.provider(
        ScoreModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's binding takes the memoized ScoreModel provider as its input. The DoubleCheck
    // wrapper keeps the contract model single per component too.
    Provider<ScoreContract.Model> modelContractProvider = DoubleCheck.provider(ScoreModule_ProvideScoreModelFactory.create(builder.scoreModule, scoreModelProvider));
    Provider<ScoreContract.View> viewContractProvider = DoubleCheck.provider(ScoreModule_ProvideScoreViewFactory.create(builder.scoreModule));
    this.scorePresenterProvider = DoubleCheck.provider(ScorePresenter_Factory.create(
        modelContractProvider, viewContractProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ScoreActivity activity) {
    // The first call builds the whole chain, model included; later calls reuse the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, scorePresenterProvider.get());
  }

  public static final class Builder {
    private ScoreModule scoreModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either dependency was not supplied. Each successful call
     * returns a new component with its own presenter.
     */
    public ScoreComponent build() {
      if (scoreModule == null) {
        throw new IllegalStateException(ScoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreComponent(this);
    }

    public Builder scoreModule(ScoreModule scoreModule) {
      // Null is refused right here, so build's own null check only catches a setter that was never
      // called.
      this.scoreModule = Preconditions.checkNotNull(scoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
