/*
 * Supplies the record list contract view by returning the module's getView result, throwing a
 * NullPointerException with the shown message if it is null. get, the proxy method and create all
 * route to the static provideRecordListView.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.RecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordListModule_ProvideRecordListViewFactory implements Factory<RecordListContract.View> {
  private final RecordListModule module;

  public RecordListModule_ProvideRecordListViewFactory(RecordListModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; each call goes back to the module's getView.
   */
  @Override
  public RecordListContract.View get() {
    return proxyProvideRecordListView(module);
  }

  public static RecordListContract.View proxyProvideRecordListView(RecordListModule instance) {
    return provideRecordListView(instance);
  }

  public static RecordListModule_ProvideRecordListViewFactory create(RecordListModule module) {
    return new RecordListModule_ProvideRecordListViewFactory(module);
  }

  public static RecordListContract.View provideRecordListView(RecordListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
