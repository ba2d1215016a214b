/*
 * Supplies a MessageSystemFragment with its presenter under Dagger's MembersInjector contract. The
 * constructor or create keeps a provider. injectMembers calls injectFragment, which passes one
 * presenter from that provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evnotor.user.mvp.presenter.MessageSystemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSystemFragment_MembersInjector
    implements MembersInjector<MessageSystemFragment> {
  /**
   * Stored as given and read only inside injectFragment; a null here surfaces as a
   * NullPointerException on injection.
   */
  private final Provider<MessageSystemPresenter> presenterProvider;

  public MessageSystemFragment_MembersInjector(Provider<MessageSystemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageSystemFragment> create(
      Provider<MessageSystemPresenter> presenterProvider) {
    return new MessageSystemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageSystemFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MessageSystemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
