/*
 * Supplies MessageSpContract.View by delegating each get to MessageSpModule.provideView and
 * null-checking what comes back.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.MessageSpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSpModule_ProvideMessageSpViewFactory implements Factory<MessageSpContract.View> {
  /**
   * Fixed at construction, so every get uses this same module instance.
   */
  private final MessageSpModule module;

  public MessageSpModule_ProvideMessageSpViewFactory(MessageSpModule module) {
    this.module = module;
  }

  @Override
  public MessageSpContract.View get() {
    return provide(module);
  }

  public static MessageSpContract.View provide(MessageSpModule module) {
    // Static so the same call is usable with only a module at hand.
    return proxyProvideMessageSpView(module);
  }

  public static MessageSpModule_ProvideMessageSpViewFactory create(MessageSpModule module) {
    return new MessageSpModule_ProvideMessageSpViewFactory(module);
  }

  public static MessageSpContract.View proxyProvideMessageSpView(MessageSpModule instance) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
