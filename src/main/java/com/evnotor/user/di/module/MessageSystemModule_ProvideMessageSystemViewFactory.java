/*
 * Supplies MessageSystemContract.View by calling MessageSystemModule.provideView on every get,
 * with create and the constructor only binding the module.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.MessageSystemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSystemModule_ProvideMessageSystemViewFactory implements Factory<MessageSystemContract.View> {
  private final MessageSystemModule module;

  public MessageSystemModule_ProvideMessageSystemViewFactory(MessageSystemModule module) {
    this.module = module;
  }

  @Override
  public MessageSystemContract.View get() {
    return provide(module);
  }

  public static MessageSystemContract.View provide(MessageSystemModule module) {
    return proxyProvideMessageSystemView(module);
  }

  public static MessageSystemModule_ProvideMessageSystemViewFactory create(MessageSystemModule module) {
    // No view is built here, and provideView runs only once get is called.
    return new MessageSystemModule_ProvideMessageSystemViewFactory(module);
  }

  public static MessageSystemContract.View proxyProvideMessageSystemView(MessageSystemModule instance) {
    // A null view throws a NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
