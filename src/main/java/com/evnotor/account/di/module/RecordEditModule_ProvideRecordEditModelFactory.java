/*
 * Supplies the record edit contract model: get takes a RecordEditModel from the held provider
 * through the proxy method and hands it to the module's provideModel, rejecting a null result with
 * a NullPointerException carrying the shown message.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.RecordEditContract;
import com.evnotor.account.mvp.model.RecordEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordEditModule_ProvideRecordEditModelFactory implements Factory<RecordEditContract.Model> {
  private final RecordEditModule module;

  private final Provider<RecordEditModel> modelProvider;

  public RecordEditModule_ProvideRecordEditModelFactory(
      RecordEditModule module, Provider<RecordEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call fetches a fresh value from modelProvider and calls provideModel again; this factory
   * itself keeps nothing.
   */
  @Override
  public RecordEditContract.Model get() {
    return proxyProvideRecordEditModel(module, modelProvider);
  }

  public static RecordEditContract.Model proxyProvideRecordEditModel(
      RecordEditModule instance, Provider<RecordEditModel> modelProvider) {
    return provideRecordEditModel(instance, modelProvider.get());
  }

  public static RecordEditModule_ProvideRecordEditModelFactory create(
      RecordEditModule module, Provider<RecordEditModel> modelProvider) {
    return new RecordEditModule_ProvideRecordEditModelFactory(module, modelProvider);
  }

  /**
   * Accepts an already-built model, so code holding a RecordEditModel can skip the provider.
   */
  public static RecordEditContract.Model provideRecordEditModel(
      RecordEditModule instance, RecordEditModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
