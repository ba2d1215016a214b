/*
 * Builds UserPresenter objects, which take the most dependencies of the presenters here. The
 * constructor receives a model and a view, and then four fields are set through
 * UserPresenter_MembersInjector: the error handler, the Application, an AppManager and a
 * LoadingDialog. get passes the six stored providers to the static provideInstance, which draws
 * one value from each and returns a new presenter on every call. create builds the factory, and
 * newUserPresenter runs the constructor alone.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evnotor.commonres.widgets.dialog.LoadingDialog;
import com.evnotor.user.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The LoadingDialog comes from a provider like the other dependencies; whether presenters share
   * one dialog depends on what that provider returns.
   */
  private final Provider<LoadingDialog> loadingDialogProvider;

  public UserPresenter_Factory(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public UserPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, loadingDialogProvider);
  }

  public static UserPresenter provideInstance(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    // Values are drawn in a fixed order: model, view, error handler, Application, AppManager,
    // LoadingDialog. A provider that throws partway leaves the presenter partly filled and never
    // returned.
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    UserPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UserPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    UserPresenter_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  public static UserPresenter_Factory create(Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new UserPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, loadingDialogProvider);
  }

  /**
   * None of the four fields is set; the presenter has only what the constructor gives it.
   */
  public static UserPresenter newUserPresenter(UserContract.Model model,
      UserContract.View rootView) {
    return new UserPresenter(model, rootView);
  }
}
