/*
 * Supplies the record list contract model: get takes a RecordListModel from the held provider
 * through the proxy method and passes it to the module's provideModel, rejecting a null result
 * with a NullPointerException carrying the shown message.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.RecordListContract;
import com.evnotor.account.mvp.model.RecordListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordListModule_ProvideRecordListModelFactory implements Factory<RecordListContract.Model> {
  private final RecordListModule module;

  private final Provider<RecordListModel> modelProvider;

  public RecordListModule_ProvideRecordListModelFactory(
      RecordListModule module, Provider<RecordListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is stored, so each call fetches from modelProvider and calls provideModel again;
   * sharing one model needs a caching wrapper around this factory.
   */
  @Override
  public RecordListContract.Model get() {
    return proxyProvideRecordListModel(module, modelProvider);
  }

  public static RecordListContract.Model proxyProvideRecordListModel(
      RecordListModule instance, Provider<RecordListModel> modelProvider) {
    return provideRecordListModel(instance, modelProvider.get());
  }

  public static RecordListModule_ProvideRecordListModelFactory create(
      RecordListModule module, Provider<RecordListModel> modelProvider) {
    return new RecordListModule_ProvideRecordListModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready model, letting callers bypass the provider.
   */
  public static RecordListContract.Model provideRecordListModel(
      RecordListModule instance, RecordListModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
