/*
 * Holds a single int constant of 10, named as a marketing revenue divisor.
 */
package com.caltarix.presentation.bookingflow.confirmation;

public final class ConfirmationDialogPresenterKt {
  public static final int APPSFLYER_MARKETING_REVENUE_DIVISOR = 10;
}
