/*
 * Supplies MessageSystemContract.Model by pulling a MessageSystemModel from the injected provider
 * and passing it to MessageSystemModule.provideModel. The constructor and create only store their
 * arguments, so all work happens when get or the static provide is called, and the result is
 * checked for null first.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.MessageSystemContract;
import com.evnotor.user.mvp.model.MessageSystemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSystemModule_ProvideMessageSystemModelFactory implements Factory<MessageSystemContract.Model> {
  private final MessageSystemModule module;

  /**
   * Read once per get, so the factory itself never holds a model between calls.
   */
  private final Provider<MessageSystemModel> modelProvider;

  public MessageSystemModule_ProvideMessageSystemModelFactory(
      MessageSystemModule module, Provider<MessageSystemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageSystemContract.Model get() {
    return provide(module, modelProvider);
  }

  public static MessageSystemContract.Model provide(
      MessageSystemModule module, Provider<MessageSystemModel> modelProvider) {
    return proxyProvideMessageSystemModel(module, modelProvider.get());
  }

  public static MessageSystemModule_ProvideMessageSystemModelFactory create(
      MessageSystemModule module, Provider<MessageSystemModel> modelProvider) {
    return new MessageSystemModule_ProvideMessageSystemModelFactory(module, modelProvider);
  }

  public static MessageSystemContract.Model proxyProvideMessageSystemModel(
      MessageSystemModule instance, MessageSystemModel model) {
    // A null from provideModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
