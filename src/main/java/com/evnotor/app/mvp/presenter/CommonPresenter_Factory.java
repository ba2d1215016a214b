/*
 * Builds CommonPresenter objects from five providers. createCommonPresenter passes a
 * CommonContract.Model and a CommonContract.View to the constructor. It then sets the error
 * handler, Application and AppManager fields through CommonPresenter_MembersInjector, in that
 * order. Both get() and newInstance() delegate to it, newFactory wraps the providers in a new
 * factory, and provideCommonPresenter builds from ready objects without field injection.
 */
package com.evnotor.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evnotor.app.mvp.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  // The model and view providers feed the constructor; the other three feed fields that are set
  // after construction.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CommonContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommonPresenter get() {
    return newInstance();
  }

  public CommonPresenter newInstance() {
    return createCommonPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static CommonPresenter createCommonPresenter(
      Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view go in at construction, so they are available inside the constructor.
    // errorHandler, application and appManager stay unset until the next three lines run.
    CommonPresenter instance = new CommonPresenter(modelProvider.get(), viewProvider.get());
    CommonPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    CommonPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    CommonPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommonPresenter_Factory newFactory(Provider<CommonContract.Model> modelProvider,
      Provider<CommonContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new CommonPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  // Takes already resolved objects and does not assign errorHandler, application or appManager. A
  // presenter built this way needs CommonPresenter_MembersInjector before it uses those fields.
  public static CommonPresenter provideCommonPresenter(CommonContract.Model model,
      CommonContract.View rootView) {
    return new CommonPresenter(model, rootView);
  }
}
