/*
 * Three vertical positions, TOP, CENTER and BOTTOM, in that ordinal order.
 */
package com.caltarix.baggageInFunnel.presentation.presenter;

public enum BaggageWidgetViewIconPosition { TOP, CENTER, BOTTOM }
