/*
 * Injects two dependencies into a NameAuthActivity: a presenter, passed on to
 * BaseActivity_MembersInjector.injectMPresenter, and a LoadingDialog2, written straight into the
 * activity's mLoadingDialog field. Both providers are given at construction. injectMembers routes
 * through injectActivity, which reads each provider once per call.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.commonres.widgets.dialog.LoadingDialog2;
import com.evnotor.user.mvp.presenter.NameAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameAuthActivity_MembersInjector implements MembersInjector<NameAuthActivity> {
  private final Provider<NameAuthPresenter> presenterProvider;

  private final Provider<LoadingDialog2> loadingDialogProvider;

  public NameAuthActivity_MembersInjector(Provider<NameAuthPresenter> presenterProvider,
      Provider<LoadingDialog2> loadingDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<NameAuthActivity> create(
      Provider<NameAuthPresenter> presenterProvider,
      Provider<LoadingDialog2> loadingDialogProvider) {
    return new NameAuthActivity_MembersInjector(presenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(NameAuthActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(NameAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The dialog is injected after the presenter, and both are in place once injectActivity
    // returns.
    this.injectLoadingDialog(instance, this.loadingDialogProvider.get());
  }


  /**
   * Static, so it sets the dialog without needing an injector instance; it writes the field
   * directly, so mLoadingDialog must stay visible within this package.
   */
  public static void injectLoadingDialog(NameAuthActivity instance, LoadingDialog2 loadingDialog) {
    instance.mLoadingDialog = loadingDialog;
  }
}
