/*
 * Supplies MessageSpContract.Model: get asks the injected provider for a MessageSpModel, passes it
 * to MessageSpModule.provideModel and returns the checked result. The static provide and proxy
 * methods run the same chain without a factory instance.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.MessageSpContract;
import com.evnotor.user.mvp.model.MessageSpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSpModule_ProvideMessageSpModelFactory implements Factory<MessageSpContract.Model> {
  private final MessageSpModule module;

  private final Provider<MessageSpModel> modelProvider;

  public MessageSpModule_ProvideMessageSpModelFactory(
      MessageSpModule module, Provider<MessageSpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageSpContract.Model get() {
    return provide(module, modelProvider);
  }

  public static MessageSpContract.Model provide(
      MessageSpModule module, Provider<MessageSpModel> modelProvider) {
    // The model is fetched before the module method is entered, so provideModel receives whatever
    // the provider yields for this call.
    return proxyProvideMessageSpModel(module, modelProvider.get());
  }

  public static MessageSpModule_ProvideMessageSpModelFactory create(
      MessageSpModule module, Provider<MessageSpModel> modelProvider) {
    return new MessageSpModule_ProvideMessageSpModelFactory(module, modelProvider);
  }

  public static MessageSpContract.Model proxyProvideMessageSpModel(
      MessageSpModule instance, MessageSpModel model) {
    // A null return from provideModel throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
