/*
 * Builds SplashPresenter objects from a SplashContract.Model provider and a SplashContract.View
 * provider. Both get() and newInstance() call createSplashPresenter, which passes one value from
 * each provider to the constructor. No members injector is called, so construction is the whole of
 * the setup.
 */
package com.evnotor.app.mvp.presenter;

import com.evnotor.app.mvp.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View> viewProvider;

  public SplashPresenter_Factory(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance();
  }

  public SplashPresenter newInstance() {
    return createSplashPresenter(modelProvider, viewProvider);
  }

  public static SplashPresenter createSplashPresenter(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> viewProvider) {
    // Each call asks both providers again, so whether presenters share a model or view depends on
    // those providers.
    return new SplashPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SplashPresenter_Factory newFactory(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> viewProvider) {
    return new SplashPresenter_Factory(modelProvider, viewProvider);
  }

  // Makes the same constructor call as createSplashPresenter, but with objects the caller already
  // holds.
  public static SplashPresenter provideSplashPresenter(SplashContract.Model model,
      SplashContract.View rootView) {
    return new SplashPresenter(model, rootView);
  }
}
