/*
 * Holds one private constant, the string "0", usable only inside this class.
 */
package com.caltarix.baggageInFunnel.presentation.presenter;

public final class AddBagsInFunnelPresenterKt {
  private static final String ZERO = "0";

}
