/*
 * Builds SettingPresenter objects from a model and a view, then sets the error handler and an
 * AppManager on the new instance through SettingPresenter_MembersInjector. get hands the four
 * stored providers to the static provideInstance, which draws one value from each and returns a
 * new presenter per call. create wraps providers in a factory, and newSettingPresenter constructs
 * a presenter without setting either field.
 */
package com.evnotor.user.mvp.presenter;

import com.jess.arms.integration.AppManager;
import com.evnotor.user.mvp.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.Model> modelProvider;

  private final Provider<SettingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenter_Factory(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider);
  }

  public static SettingPresenter provideInstance(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    // Values are drawn in the order model, view, error handler, AppManager. If the AppManager
    // provider throws, the presenter already built is dropped and nothing is returned.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    SettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider);
  }

  /**
   * Neither mErrorHandler nor mAppManager is set here.
   */
  public static SettingPresenter newSettingPresenter(SettingContract.Model model,
      SettingContract.View rootView) {
    return new SettingPresenter(model, rootView);
  }
}
