/*
 * Supplies the visit-record screen's View contract by reading VisitRecordModule.getView() on each
 * get(); the factory holds only the module reference.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.VisitRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitRecordModule_ProvideVisitRecordViewFactory implements Factory<VisitRecordContract.View> {
  private final VisitRecordModule module;

  public VisitRecordModule_ProvideVisitRecordViewFactory(VisitRecordModule module) {
    this.module = module;
  }

  @Override
  public VisitRecordContract.View get() {
    return provideInstance(module);
  }

  /**
   * Static, so the same lookup can be made with a bare module and no factory instance.
   */
  public static VisitRecordContract.View provideInstance(VisitRecordModule module) {
    return proxyProvideVisitRecordView(module);
  }

  public static VisitRecordModule_ProvideVisitRecordViewFactory create(VisitRecordModule module) {
    return new VisitRecordModule_ProvideVisitRecordViewFactory(module);
  }

  public static VisitRecordContract.View proxyProvideVisitRecordView(VisitRecordModule instance) {
    // Rejects a null view with NullPointerException, so getView() must return a value before this
    // is reached.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
