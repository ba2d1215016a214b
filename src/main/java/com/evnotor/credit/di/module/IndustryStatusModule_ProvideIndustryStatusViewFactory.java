/*
 * Supplies IndustryStatusContract.View to Dagger by delegating each get() to the held
 * IndustryStatusModule's getView(). Control goes through provideView to provideCheckedView, which
 * adds the null check. Because no value is cached, every call asks the module again.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.IndustryStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryStatusModule_ProvideIndustryStatusViewFactory implements Factory<IndustryStatusContract.View> {
  private final IndustryStatusModule module;

  public IndustryStatusModule_ProvideIndustryStatusViewFactory(IndustryStatusModule module) {
    this.module = module;
  }

  @Override
  public IndustryStatusContract.View get() {
    return provideView(module);
  }

  public static IndustryStatusModule_ProvideIndustryStatusViewFactory create(IndustryStatusModule module) {
    return new IndustryStatusModule_ProvideIndustryStatusViewFactory(module);
  }

  public static IndustryStatusContract.View provideView(IndustryStatusModule instance) {
    return provideCheckedView(instance);
  }

  public static IndustryStatusContract.View provideCheckedView(IndustryStatusModule instance) {
    // A null view aborts injection with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
