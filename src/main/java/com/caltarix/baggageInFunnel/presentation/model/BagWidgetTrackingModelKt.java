/*
 * Holds a single private string constant, reachable only within this class.
 */
package com.caltarix.baggageInFunnel.presentation.model;

public final class BagWidgetTrackingModelKt {
  private static final String EMPTY = "";

}
