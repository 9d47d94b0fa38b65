/*
 * Single accessor that returns the shared baggage-in-funnel general component.
 */
package com.caltarix.baggageInFunnel.di;

public interface BaggageInFunnelProvider {
  BaggageInFunnelGeneralComponent provideBaggageInFunnelComponent();
}
