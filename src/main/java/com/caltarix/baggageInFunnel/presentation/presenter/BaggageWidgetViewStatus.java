/*
 * Three status constants without fields, ordinals following SUCCESSFUL, WARNING, NORMAL.
 */
package com.caltarix.baggageInFunnel.presentation.presenter;

public enum BaggageWidgetViewStatus {
  SUCCESSFUL, WARNING, NORMAL
}
