/*
 * Lists three button states by name, with no values or behaviour.
 */
package com.caltarix.baggageInFunnel.presentation.presenter;

public enum BaggageWidgetViewButtonStatus {
  NO_BAGS_OPTION, NO_ADDED_BAGS, ADDED_BAGS
}
