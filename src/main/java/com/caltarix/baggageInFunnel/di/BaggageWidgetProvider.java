/*
 * Single accessor that returns the baggage widget component.
 */
package com.caltarix.baggageInFunnel.di;

public interface BaggageWidgetProvider {
  BaggageWidgetComponent provideBaggageWidgetComponent();
}
