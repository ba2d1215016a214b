/*
 * Assembles the main screen's object graph from an AppComponent and a MainModule. The Builder
 * requires both, and the constructor runs initialize() once to create every provider. inject()
 * later pulls from those providers to fill a MainActivity. Values from the AppComponent enter the
 * graph through four small adapter classes that call it on each get() and refuse null. The model,
 * the module's model and view, the presenter and the three fragments are wrapped in DoubleCheck,
 * so each is created on first use and then reused for the life of this component.
 */
package com.evnotor.app.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evnotor.app.di.module.MainModule;
import com.evnotor.app.di.module.MainModule_ProvideCreditFragment$App_YingYongBaoReleaseFactory;
import com.evnotor.app.di.module.MainModule_ProvideFarmFragment$App_YingYongBaoReleaseFactory;
import com.evnotor.app.di.module.MainModule_ProvideMainModel$App_YingYongBaoReleaseFactory;
import com.evnotor.app.di.module.MainModule_ProvideMainView$App_YingYongBaoReleaseFactory;
import com.evnotor.app.di.module.MainModule_ProvideUserFragment$App_YingYongBaoReleaseFactory;
import com.evnotor.app.mvp.contract.MainContract;
import com.evnotor.app.mvp.model.MainModel;
import com.evnotor.app.mvp.model.MainModel_Factory;
import com.evnotor.app.mvp.presenter.MainPresenter;
import com.evnotor.app.mvp.presenter.MainPresenter_Factory;
import com.evnotor.app.mvp.ui.activity.MainActivity;
import com.evnotor.app.mvp.ui.activity.MainActivity_MembersInjector;
import com.evnotor.credit.mvp.ui.fragment.CreditFragment;
import com.evnotor.farm.mvp.ui.fragment.FarmFragment;
import com.evnotor.user.mvp.ui.fragment.UserFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  // The four adapter fields are not wrapped in DoubleCheck, so each get() on them calls the
  // matching AppComponent method again.
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModel$App_YingYongBaoReleaseProvider;

  private Provider<MainContract.View> provideMainView$App_YingYongBaoReleaseProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  // Cached, and shared by every inject() call, so two activities injected through the same
  // component receive the same presenter object.
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<FarmFragment> provideFarmFragment$App_YingYongBaoReleaseProvider;

  private Provider<UserFragment> provideUserFragment$App_YingYongBaoReleaseProvider;

  private Provider<CreditFragment> provideCreditFragment$App_YingYongBaoReleaseProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each provider field must be assigned before the line that passes it to a
  // factory, or that factory would be handed null instead of a provider. For example, the
  // repository manager and application adapters feed mainModelProvider, which feeds the module's
  // model provider, which in turn feeds the presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() create the MainModel, and later calls return that same
    // object.
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.newFactory(repositoryManagerProvider, applicationProvider));
    this.provideMainModel$App_YingYongBaoReleaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainModel$App_YingYongBaoReleaseFactory.create(
                builder.mainModule, mainModelProvider));
    this.provideMainView$App_YingYongBaoReleaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainView$App_YingYongBaoReleaseFactory.create(builder.mainModule));
    // Created after the model and view providers but before the presenter, which needs both this
    // and appManagerProvider.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes the module's model and view providers rather than mainModelProvider
    // directly, and it reuses the same application adapter that the model received.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.newFactory(
                provideMainModel$App_YingYongBaoReleaseProvider,
                provideMainView$App_YingYongBaoReleaseProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
    // Each fragment comes from the module and is cached like the presenter, so repeated injections
    // hand out the same fragment objects.
    this.provideFarmFragment$App_YingYongBaoReleaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideFarmFragment$App_YingYongBaoReleaseFactory.create(builder.mainModule));
    this.provideUserFragment$App_YingYongBaoReleaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideUserFragment$App_YingYongBaoReleaseFactory.create(
                builder.mainModule));
    this.provideCreditFragment$App_YingYongBaoReleaseProvider =
        DoubleCheck.provider(
            MainModule_ProvideCreditFragment$App_YingYongBaoReleaseFactory.create(
                builder.mainModule));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  // Sets the presenter on the base activity first, then the three fragments. Because the providers
  // are cached, the first call creates the chain from MainModel up to the presenter, and later
  // calls reuse it.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectFarmFragment(
        instance, provideFarmFragment$App_YingYongBaoReleaseProvider.get());
    MainActivity_MembersInjector.injectUserFragment(
        instance, provideUserFragment$App_YingYongBaoReleaseProvider.get());
    MainActivity_MembersInjector.injectCreditFragment(
        instance, provideCreditFragment$App_YingYongBaoReleaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are mandatory. A missing MainModule or AppComponent is reported here as
     * IllegalStateException, while passing null to a setter fails at once in that setter.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts one AppComponent method to a Provider. A null result is refused with the message below
  // instead of being passed into the graph; the other three adapters follow the same pattern.
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
