/*
 * Produces MainPresenter objects from five providers. createMainPresenter constructs the presenter
 * with a MainContract.Model and a MainContract.View, then fills errorHandler, application and
 * appManager through MainPresenter_MembersInjector. Both get() and newInstance() reach that
 * method, newFactory only stores the providers, and provideMainPresenter builds from given objects
 * with no field injection.
 */
package com.evnotor.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evnotor.app.mvp.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  // Feeds the second constructor argument, which provideMainPresenter names rootView.
  private final Provider<MainContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance();
  }

  public MainPresenter newInstance() {
    return createMainPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static MainPresenter createMainPresenter(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    // Each call queries every provider again, so whether presenters share a model, view or
    // AppManager depends on those providers.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Fields are written only after the constructor returns, so MainPresenter's constructor cannot
    // rely on them.
    MainPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Stores the providers without calling them; nothing is built until get() runs.
  public static MainPresenter_Factory newFactory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  // Field injection is skipped here, so this path leaves errorHandler, application and appManager
  // unassigned.
  public static MainPresenter provideMainPresenter(MainContract.Model model,
      MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
