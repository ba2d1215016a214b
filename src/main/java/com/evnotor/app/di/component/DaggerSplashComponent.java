/*
 * Builds the graph that gives a SplashActivity its SplashPresenter from an AppComponent and a
 * SplashModule. initialize adapts the AppComponent's repository manager and Application into
 * providers and feeds them to the SplashModel factory. It then routes the model and view through
 * the module's bindings, and the presenter receives only those two. Model, view and presenter are
 * each wrapped in DoubleCheck, so one component instance builds each at most once, and inject sets
 * that shared presenter on the activity.
 */
package com.evnotor.app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.app.di.module.SplashModule;
import com.evnotor.app.di.module.SplashModule_ProvideMainModel$App_YingYongBaoReleaseFactory;
import com.evnotor.app.di.module.SplashModule_ProvideMainView$App_YingYongBaoReleaseFactory;
import com.evnotor.app.mvp.contract.SplashContract;
import com.evnotor.app.mvp.model.SplashModel;
import com.evnotor.app.mvp.model.SplashModel_Factory;
import com.evnotor.app.mvp.presenter.SplashPresenter;
import com.evnotor.app.mvp.presenter.SplashPresenter_Factory;
import com.evnotor.app.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private com_jess_arms_di_component_AppComponent_application application;

  private Provider<SplashModel> splashModel;

  private Provider<SplashContract.Model> model;

  private Provider<SplashContract.View> view;

  private Provider<SplashPresenter> presenter;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory captures the provider objects passed
   * to it now; splashModel must exist before model, and model and view before presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.component);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.component);
    this.splashModel = DoubleCheck.provider(SplashModel_Factory.newFactory(repositoryManager, application));
    // The module decides which SplashContract.Model is exposed, taking the cached SplashModel
    // provider as its input.
    this.model = DoubleCheck.provider(SplashModule_ProvideMainModel$App_YingYongBaoReleaseFactory.create(builder.module, splashModel));
    this.view = DoubleCheck.provider(SplashModule_ProvideMainView$App_YingYongBaoReleaseFactory.create(builder.module));
    this.presenter = DoubleCheck.provider(SplashPresenter_Factory.newFactory(model, view));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectMembers(activity);
  }

  private SplashActivity injectMembers(SplashActivity instance) {
    // The first presenter.get() builds the presenter through its factory; later calls on this
    // component return the cached one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_application(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      // Throws a NullPointerException with this message if the AppComponent hands back null, so
      // the failure shows up during injection rather than later inside the model.
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SplashModule module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * Both inputs are mandatory; the module is checked first, so with neither set the message
     * names SplashModule. Setters throw on null immediately, and later calls overwrite earlier
     * ones.
     */
    public SplashComponent build() {
      if (module == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
