/*
 * Populates a MainActivity with its presenter and three fragments, drawn from four providers.
 * injectMembers takes one value from each provider per call. It passes the presenter to
 * BaseActivity_MembersInjector.injectMPresenter and passes the fragments to the static setters
 * that assign mFarmFragment, mUserFragment and mCreditFragment. Whether repeated injections share
 * fragment instances depends on the providers given to create or to the constructor.
 */
package com.evnotor.app.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.app.mvp.presenter.MainPresenter;
import com.evnotor.credit.mvp.ui.fragment.CreditFragment;
import com.evnotor.farm.mvp.ui.fragment.FarmFragment;
import com.evnotor.user.mvp.ui.fragment.UserFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<FarmFragment> farmFragmentProvider;

  private final Provider<UserFragment> userFragmentProvider;

  private final Provider<CreditFragment> creditFragmentProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<FarmFragment> farmFragmentProvider,
      Provider<UserFragment> userFragmentProvider,
      Provider<CreditFragment> creditFragmentProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
    this.farmFragmentProvider = farmFragmentProvider;
    this.userFragmentProvider = userFragmentProvider;
    this.creditFragmentProvider = creditFragmentProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mainPresenterProvider,
      Provider<FarmFragment> farmFragmentProvider,
      Provider<UserFragment> userFragmentProvider,
      Provider<CreditFragment> creditFragmentProvider) {
    return new MainActivity_MembersInjector(mainPresenterProvider, farmFragmentProvider, userFragmentProvider, creditFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is handled before the fragments. If a provider throws here, this call sets
    // none of the three fragment fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    injectFarmFragment(instance, farmFragmentProvider.get());
    injectUserFragment(instance, userFragmentProvider.get());
    injectCreditFragment(instance, creditFragmentProvider.get());
  }

  /**
   * Direct field writes with no null check; each can also be called on its own to set one fragment
   * without touching the others.
   */
  public static void injectFarmFragment(MainActivity instance, FarmFragment farmFragment) {
    instance.mFarmFragment = farmFragment;
  }

  public static void injectUserFragment(MainActivity instance, UserFragment userFragment) {
    instance.mUserFragment = userFragment;
  }

  public static void injectCreditFragment(MainActivity instance, CreditFragment creditFragment) {
    instance.mCreditFragment = creditFragment;
  }
}
