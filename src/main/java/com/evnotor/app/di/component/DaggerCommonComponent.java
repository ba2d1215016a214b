/*
 * Creates a component through its Builder; the component itself holds no state, because its
 * constructor ignores the builder it is given.
 */
package com.evnotor.app.di.component;

import com.jess.arms.di.component.AppComponent;
import com.evnotor.app.di.module.CommonModule;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommonComponent implements CommonComponent {
  private DaggerCommonComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * An AppComponent is required here even though the component never keeps it; building without
     * one throws IllegalStateException.
     */
    public CommonComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerCommonComponent(this);
    }

    /**
     * @deprecated The module instance is not used by this component; it is only null-checked.
     */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      // Rejects a null module and then drops it, and build() never checks for it, so calling this
      // method is optional.
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
