/*
 * Builds the object graph that gives a ServerActivity its ServerPresenter, taking shared services
 * from an AppComponent and the model and view bindings from a ServerModule. The Builder requires
 * both inputs. initialize then feeds small adapter providers over the AppComponent into factories
 * for the model, view and presenter. Each of those factories is wrapped in DoubleCheck, so one
 * component instance creates each object at most once. inject pulls the presenter through this
 * chain and sets it on the activity, and nothing is read from the AppComponent until that
 * presenter is first requested.
 */
package com.evnotor.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.app.di.module.ServerModule;
import com.evnotor.app.di.module.ServerModule_ProvideServerModelFactory;
import com.evnotor.app.di.module.ServerModule_ProvideServerViewFactory;
import com.evnotor.app.mvp.contract.ServerContract;
import com.evnotor.app.mvp.model.ServerModel;
import com.evnotor.app.mvp.model.ServerModel_Factory;
import com.evnotor.app.mvp.presenter.ServerPresenter;
import com.evnotor.app.mvp.presenter.ServerPresenter_Factory;
import com.evnotor.app.mvp.ui.activity.ServerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerServerComponent implements ServerComponent {
  /**
   * Adapter providers like this one hold no instance of their own: every get() asks the
   * AppComponent again, so whether the same repository manager, Gson or Application comes back
   * each time is up to the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private com_jess_arms_di_component_AppComponent_gson gson;

  private com_jess_arms_di_component_AppComponent_application application;

  /**
   * Cached by DoubleCheck, so the ServerModel handed to the module's model binding is the same
   * object on every request from this component.
   */
  private Provider<ServerModel> serverModel;

  private Provider<ServerContract.Model> model;

  private Provider<ServerContract.View> view;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoader;

  private com_jess_arms_di_component_AppComponent_appManager appManager;

  /**
   * Also cached, so repeated inject calls on this component, even for different activities,
   * receive the same ServerPresenter.
   */
  private Provider<ServerPresenter> presenter;

  private DaggerServerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields it is given at the moment it is
   * created, so a provider must be assigned before any line that passes it on; moving the
   * presenter line above the model or view lines would hand that factory null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.component);
    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.component);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.component);
    // No AppComponent method is called yet; the three adapters are only read when serverModel's
    // first get() runs.
    this.serverModel = DoubleCheck.provider(ServerModel_Factory.newFactory(repositoryManager, gson, application));
    this.model = DoubleCheck.provider(ServerModule_ProvideServerModelFactory.create(builder.module, serverModel));
    this.view = DoubleCheck.provider(ServerModule_ProvideServerViewFactory.create(builder.module));
    this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.component);
    this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.component);
    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.component);
    this.presenter = DoubleCheck.provider(ServerPresenter_Factory.newFactory(model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(ServerActivity activity) {
    injectMembers(activity);
  }

  private ServerActivity injectMembers(ServerActivity instance) {
    // The first presenter.get() is where the cached presenter is actually built; a null from any
    // AppComponent method surfaces here as a NullPointerException from the adapter checks.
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
      // Fails fast with a NullPointerException carrying this message if the AppComponent returns
      // null, rather than passing null into the model or presenter.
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
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent component;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Collects the two required inputs; the setters reject null at once, and a second call to a
   * setter replaces the earlier value.
   */
  public static final class Builder {
    private ServerModule module;

    private AppComponent component;

    private Builder() {
    }

    public ServerComponent build() {
      // The module is checked before the AppComponent, so when both are missing the error names
      // the module. Each successful build() creates a new component with its own cached model,
      // view and presenter.
      if (module == null) {
        throw new IllegalStateException(ServerModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServerComponent(this);
    }

    public Builder serverModule(ServerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
