/*
 * Builds PolicyCapitalPresenter objects in two steps: the constructor receives the model and view
 * from their providers, then the error handler, application, image loader and app manager are set
 * as fields. get passes through provideInstance to the static createInjectedPresenter, which uses
 * the setters of PolicyCapitalPresenter_MembersInjector for the second step. Nothing is kept
 * between calls, so each get returns a newly built presenter.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.PolicyCapitalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class PolicyCapitalPresenter_Factory implements Factory<PolicyCapitalPresenter> {
  /**
   * The model and view providers serve the constructor; the other four serve the field setters
   * after it.
   */
  private final Provider<PolicyCapitalContract.Model> modelProvider;

  private final Provider<PolicyCapitalContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PolicyCapitalPresenter_Factory(Provider<PolicyCapitalContract.Model> modelProvider,
      Provider<PolicyCapitalContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PolicyCapitalPresenter get() {
    return provideInstance();
  }

  /**
   * Each call makes createInjectedPresenter fetch once from every one of the six providers.
   */
  public PolicyCapitalPresenter provideInstance() {
    return createInjectedPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PolicyCapitalPresenter_Factory create(
      Provider<PolicyCapitalContract.Model> modelProvider,
      Provider<PolicyCapitalContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PolicyCapitalPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Sets no fields beyond what the constructor does, so the four injected fields remain unset when
   * only this method is used.
   */
  public static PolicyCapitalPresenter newInstance(
      PolicyCapitalContract.Model model, PolicyCapitalContract.View rootView) {
    return new PolicyCapitalPresenter(model, rootView);
  }

  public static PolicyCapitalPresenter createInjectedPresenter(
      Provider<PolicyCapitalContract.Model> modelProvider,
      Provider<PolicyCapitalContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The two-step order means these four values arrive only after the constructor has run, so
    // constructor code cannot rely on them.
    PolicyCapitalPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PolicyCapitalPresenter_MembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PolicyCapitalPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    PolicyCapitalPresenter_MembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    PolicyCapitalPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
