/*
 * Builds the graph that gives a VersionActivity its VersionPresenter from an AppComponent and a
 * VersionModule. initialize wraps the AppComponent's repository manager, Gson, Application, error
 * handler and app manager in adapter providers and builds a VersionModel from the first three.
 * That model is exposed through the module's model binding. Model, view, error handler,
 * Application and app manager then go to the presenter factory. Model, view and presenter are
 * cached by DoubleCheck, so each is made at most once per component, and nothing is read from the
 * AppComponent until inject first asks for the presenter.
 */
package com.evnotor.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.app.di.module.VersionModule;
import com.evnotor.app.di.module.VersionModule_ProvideVersionModelFactory;
import com.evnotor.app.di.module.VersionModule_ProvideVersionViewFactory;
import com.evnotor.app.mvp.contract.VersionContract;
import com.evnotor.app.mvp.model.VersionModel;
import com.evnotor.app.mvp.model.VersionModel_Factory;
import com.evnotor.app.mvp.presenter.VersionPresenter;
import com.evnotor.app.mvp.presenter.VersionPresenter_Factory;
import com.evnotor.app.mvp.ui.activity.VersionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVersionComponent implements VersionComponent {
  /**
   * Uncached adapter: each get() calls the AppComponent again, so sharing of the repository
   * manager is left to that component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private com_jess_arms_di_component_AppComponent_gson gson;

  private com_jess_arms_di_component_AppComponent_application application;

  /**
   * DoubleCheck keeps the first VersionModel, so the module's binding gets the same instance every
   * time from this component.
   */
  private Provider<VersionModel> versionModel;

  private Provider<VersionContract.Model> model;

  private Provider<VersionContract.View> view;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private com_jess_arms_di_component_AppComponent_appManager appManager;

  private Provider<VersionPresenter> presenter;

  private DaggerVersionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given when created, so assignments follow dependency
   * order; building presenter before model, view, rxErrorHandler or appManager are assigned would
   * pass it null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.component);
    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.component);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.component);
    this.versionModel = DoubleCheck.provider(VersionModel_Factory.newFactory(repositoryManager, gson, application));
    this.model = DoubleCheck.provider(VersionModule_ProvideVersionModelFactory.create(builder.module, versionModel));
    this.view = DoubleCheck.provider(VersionModule_ProvideVersionViewFactory.create(builder.module));
    this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.component);
    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.component);
    // The same Application adapter used by versionModel is passed here, so both go through one
    // provider object, though each get() still queries the AppComponent.
    this.presenter = DoubleCheck.provider(VersionPresenter_Factory.create(model, view, rxErrorHandler, application, appManager));
  }

  @Override
  public void inject(VersionActivity activity) {
    injectMembers(activity);
  }

  private VersionActivity injectMembers(VersionActivity instance) {
    // The presenter is cached per component, so repeated inject calls on one component give every
    // activity the same VersionPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_gson(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_application(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      // Throws a NullPointerException with this message if the AppComponent returns null, stopping
      // injection before a null error handler reaches the presenter.
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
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
    private VersionModule module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so with neither set the error names
     * VersionModule; each successful build() returns a new component with its own caches.
     */
    public VersionComponent build() {
      if (module == null) {
        throw new IllegalStateException(VersionModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVersionComponent(this);
    }

    /**
     * Rejects null here rather than at build(), so the stack trace points at the caller; calling
     * again replaces the stored module.
     */
    public Builder versionModule(VersionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
