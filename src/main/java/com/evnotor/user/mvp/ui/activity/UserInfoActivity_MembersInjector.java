/*
 * Injects a UserInfoActivity with a presenter and a LoadingDialog, in that order. injectMembers
 * hands off to injectActivity, which reads each of the two providers once. It passes the presenter
 * to BaseActivity_MembersInjector.injectMPresenter and stores the dialog in the activity's
 * mLoadingDialog field.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.commonres.widgets.dialog.LoadingDialog;
import com.evnotor.user.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  /**
   * Supplies the dialog; a null provider is only noticed when injectActivity calls get().
   */
  private final Provider<LoadingDialog> loadingDialogProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> presenterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new UserInfoActivity_MembersInjector(presenterProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    this.injectLoadingDialog(instance, this.loadingDialogProvider.get());
  }


  /**
   * A plain field write with no checks, so a null dialog is stored as null; the field must be
   * reachable from this package.
   */
  public static void injectLoadingDialog(UserInfoActivity instance, LoadingDialog loadingDialog) {
    instance.mLoadingDialog = loadingDialog;
  }

}
