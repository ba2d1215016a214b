/*
 * Gives a MessageSpFragment its presenter. The injector holds one provider, and injectMembers
 * forwards to injectFragment, which takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evnotor.user.mvp.presenter.MessageSpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSpFragment_MembersInjector implements MembersInjector<MessageSpFragment> {
  private final Provider<MessageSpPresenter> presenterProvider;

  public MessageSpFragment_MembersInjector(Provider<MessageSpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageSpFragment> create(
      Provider<MessageSpPresenter> presenterProvider) {
    return new MessageSpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageSpFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MessageSpFragment instance) {
    // One get() call per injection, so injecting the same fragment twice requests a second
    // presenter from the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
