/*
 * Assembles a baggage widget component from the domain and data components, both of which its
 * Builder requires before build() returns. The constructor receives the two components but stores
 * neither, and the class declares no method besides builder(), so an instance holds no state of
 * its own.
 */
package com.caltarix.baggageInFunnel.di;

import dagger.internal.Preconditions;

public final class DaggerBaggageWidgetComponent implements BaggageWidgetComponent {
  private final DaggerBaggageWidgetComponent baggageWidgetComponent = this;

  private DaggerBaggageWidgetComponent(
      com.caltarix.domain.di.common.CommonDomainComponent commonDomainComponent,
      com.caltarix.data.di.CommonDataComponent commonDataComponent) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.caltarix.domain.di.common.CommonDomainComponent commonDomainComponent;

    private com.caltarix.data.di.CommonDataComponent commonDataComponent;

    private Builder() {
    }

    @Deprecated
    public Builder baggageInFunnelModule(BaggageInFunnelModule baggageInFunnelModule) {
      Preconditions.checkNotNull(baggageInFunnelModule);
      return this;
    }

    public Builder commonDomainComponent(
        com.caltarix.domain.di.common.CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    public Builder commonDataComponent(
        com.caltarix.data.di.CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    /**
     * Checks the domain component first, then the data component. The first one left unset makes
     * build() throw IllegalStateException naming its type.
     */
    public BaggageWidgetComponent build() {
      Preconditions.checkBuilderRequirement(commonDomainComponent,
          com.caltarix.domain.di.common.CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent,
          com.caltarix.data.di.CommonDataComponent.class);
      return new DaggerBaggageWidgetComponent(commonDomainComponent, commonDataComponent);
    }
  }
}
