/*
 * Produces a UserContract.Model by fetching a UserModel from the provider and passing it to
 * UserModule.provideModel. get() runs provideModelFromProvider and then provideModel, so the
 * provider is consulted on every call. The module's result is rejected if it is null.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.UserContract;
import com.evnotor.user.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModel$ModuleUser_releaseFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModel$ModuleUser_releaseFactory(UserModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    return provideModelFromProvider(module, modelProvider);
  }

  public static UserContract.Model provideModelFromProvider(UserModule instance,
      Provider<UserModel> modelProvider) {
    // The provider's UserModel is obtained here and passed straight into the module method.
    return provideModel(instance, modelProvider.get());
  }

  public static UserModule_ProvideUserModel$ModuleUser_releaseFactory create(UserModule module,
      Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static UserContract.Model provideModel(UserModule instance, UserModel model) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
