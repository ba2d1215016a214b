/*
 * Supplies the record edit contract view by returning the module's getView result, throwing a
 * NullPointerException with the shown message when it is null. get, the proxy method and create
 * all lead to the static provideRecordEditView.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.RecordEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordEditModule_ProvideRecordEditViewFactory implements Factory<RecordEditContract.View> {
  private final RecordEditModule module;

  public RecordEditModule_ProvideRecordEditViewFactory(RecordEditModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; each call asks the module's getView again.
   */
  @Override
  public RecordEditContract.View get() {
    return proxyProvideRecordEditView(module);
  }

  public static RecordEditContract.View proxyProvideRecordEditView(RecordEditModule instance) {
    return provideRecordEditView(instance);
  }

  public static RecordEditModule_ProvideRecordEditViewFactory create(RecordEditModule module) {
    return new RecordEditModule_ProvideRecordEditViewFactory(module);
  }

  public static RecordEditContract.View provideRecordEditView(RecordEditModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
