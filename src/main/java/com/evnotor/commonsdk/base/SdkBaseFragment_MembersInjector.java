/*
 * Injects the presenter into an SdkBaseFragment. The injector is generic over the presenter type
 * P, so one class serves fragments bound to any IPresenter type. injectMembers fetches a single P
 * per call and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.evnotor.commonsdk.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdkBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<SdkBaseFragment<P>> {
  private final Provider<P> presenterProvider;

  public SdkBaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<SdkBaseFragment<P>> create(Provider<P> presenterProvider) {
    return new SdkBaseFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(SdkBaseFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
