/*
 * Builds a UserInfoContract.Model from a UserInfoModel that is supplied by the injected provider
 * and handed to UserInfoModule.provideModel. The call path runs from get() to
 * provideModelFromProvider and then provideModel, which null-checks what the module returns. The
 * provider is asked anew on each get().
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.UserInfoContract;
import com.evnotor.user.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserModel$ModuleUser_releaseFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserModel$ModuleUser_releaseFactory(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    return provideModelFromProvider(module, modelProvider);
  }

  public static UserInfoContract.Model provideModelFromProvider(UserInfoModule instance,
      Provider<UserInfoModel> modelProvider) {
    // The model is pulled from the provider only at this point, so the provider is not touched
    // until get() or this static method runs.
    return provideModel(instance, modelProvider.get());
  }

  public static UserInfoModule_ProvideUserModel$ModuleUser_releaseFactory create(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static UserInfoContract.Model provideModel(UserInfoModule instance,
      UserInfoModel model) {
    // The module turns the UserInfoModel into the contract type, and a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
