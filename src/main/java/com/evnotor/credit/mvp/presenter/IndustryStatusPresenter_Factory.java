/*
 * Supplies fully injected IndustryStatusPresenter objects from six providers. get() delegates to
 * createPresenter, and that to the static newInjectedInstance. newInjectedInstance constructs the
 * presenter from the resolved model and view, then writes RxErrorHandler, Application, ImageLoader
 * and AppManager through IndustryStatusPresenter_MembersInjector. The static create wraps
 * providers into a factory, and newInstance builds a presenter without field injection.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evnotor.credit.mvp.contract.IndustryStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndustryStatusPresenter_Factory implements Factory<IndustryStatusPresenter> {
  /**
   * Feeds the constructor together with viewProvider; the other four providers are only used once
   * the presenter exists.
   */
  private final Provider<IndustryStatusContract.Model> modelProvider;

  private final Provider<IndustryStatusContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IndustryStatusPresenter_Factory(
      Provider<IndustryStatusContract.Model> modelProvider,
      Provider<IndustryStatusContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call yields a separate presenter and calls each of the six providers once.
   */
  @Override
  public IndustryStatusPresenter get() {
    return createPresenter();
  }

  public IndustryStatusPresenter createPresenter() {
    return newInjectedInstance(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static IndustryStatusPresenter newInjectedInstance(
      Provider<IndustryStatusContract.Model> modelProvider,
      Provider<IndustryStatusContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction comes before injection, so code in the IndustryStatusPresenter constructor sees
    // the four injected fields still unset.
    IndustryStatusPresenter instance = new IndustryStatusPresenter(modelProvider.get(), viewProvider.get());
    IndustryStatusPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    IndustryStatusPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IndustryStatusPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IndustryStatusPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without resolving them; get() is where they are called.
   */
  public static IndustryStatusPresenter_Factory create(
      Provider<IndustryStatusContract.Model> modelProvider,
      Provider<IndustryStatusContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IndustryStatusPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The result lacks the four injected fields until
   * IndustryStatusPresenter_MembersInjector.injectMembers is applied.
   */
  public static IndustryStatusPresenter newInstance(
      IndustryStatusContract.Model model, IndustryStatusContract.View view) {
    return new IndustryStatusPresenter(model, view);
  }
}
